/*
 * IoC bean giving the generic BaseServiceImpl operations for Zgfw_knbf_jtcy. The container injects
 * the bean named dao into the constructor, which passes it to the base class.
 */
package io.v.nutz.zgfw.service.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;

import io.v.nutz.zgfw.model.difficult.Zgfw_knbf_jtcy;
import io.v.nutz.zgfw.service.ZgfwKnbfJtcyService;

import org.nutz.dao.Dao;
import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(args = {"refer:dao"})
public class ZgfwKnbfJtcyServiceImpl extends BaseServiceImpl<Zgfw_knbf_jtcy> implements ZgfwKnbfJtcyService {
    public ZgfwKnbfJtcyServiceImpl(Dao dao) {
        super(dao);
    }
}
