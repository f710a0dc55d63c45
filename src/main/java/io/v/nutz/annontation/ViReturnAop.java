/*
 * Wraps the return of each method marked with ViReturn: makeIt supplies this bean as the only
 * interceptor, and filter turns a normal return into a success Result that carries the value. Any
 * Throwable becomes an error Result instead of being rethrown.
 */
package io.v.nutz.annontation;

import cn.wizzer.framework.base.Result;

import org.nutz.aop.InterceptorChain;
import org.nutz.aop.MethodInterceptor;
import org.nutz.ioc.Ioc;
import org.nutz.ioc.aop.SimpleAopMaker;
import org.nutz.ioc.loader.annotation.IocBean;

import java.lang.reflect.Method;
import java.util.List;

@IocBean(name = "$aop_viReturn")
public class ViReturnAop extends SimpleAopMaker<ViReturn> implements MethodInterceptor {

    public List<? extends MethodInterceptor> makeIt(ViReturn viReturn, Method method, Ioc ioc) {
        return List.of(this);
    }

    public void filter(InterceptorChain chain) {
        try {
            chain.doChain();
            chain.setReturnValue(Result.success().addData(chain.getReturn()));
        } catch (Throwable e) {
            chain.setReturnValue(Result.error());
        }
    }
}
