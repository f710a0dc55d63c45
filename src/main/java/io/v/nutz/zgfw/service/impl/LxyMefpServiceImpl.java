/*
 * IoC bean giving the generic BaseServiceImpl operations for Lxy_mefp. The container injects the
 * bean named dao through the constructor.
 */
package io.v.nutz.zgfw.service.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;

import io.v.nutz.zgfw.model.lxy.Lxy_mefp;
import io.v.nutz.zgfw.service.LxyMefpService;

import org.nutz.dao.Dao;
import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(args = {"refer:dao"})
public class LxyMefpServiceImpl extends BaseServiceImpl<Lxy_mefp> implements LxyMefpService {
    public LxyMefpServiceImpl(Dao dao) {
        super(dao);
    }
}
