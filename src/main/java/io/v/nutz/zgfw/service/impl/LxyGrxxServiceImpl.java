/*
 * IoC bean giving the generic BaseServiceImpl operations for Lxy_grxx. The container injects the
 * bean named dao through the constructor.
 */
package io.v.nutz.zgfw.service.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;

import io.v.nutz.zgfw.model.lxy.Lxy_grxx;
import io.v.nutz.zgfw.service.LxyGrxxService;

import org.nutz.dao.Dao;
import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(args = {"refer:dao"})
public class LxyGrxxServiceImpl extends BaseServiceImpl<Lxy_grxx> implements LxyGrxxService {
    public LxyGrxxServiceImpl(Dao dao) {
        super(dao);
    }
}
