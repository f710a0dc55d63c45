/*
 * IoC bean giving the generic BaseServiceImpl operations for Lxy_bm. The container injects the
 * bean named dao through the constructor.
 */
package io.v.nutz.zgfw.service.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;

import io.v.nutz.zgfw.model.lxy.Lxy_bm;
import io.v.nutz.zgfw.service.LxyBmService;

import org.nutz.dao.Dao;
import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(args = {"refer:dao"})
public class LxyBmServiceImpl extends BaseServiceImpl<Lxy_bm> implements LxyBmService {
    public LxyBmServiceImpl(Dao dao) {
        super(dao);
    }
}
