/*
 * IoC bean giving the generic BaseServiceImpl operations for Lxy_hd. The container injects the
 * bean named dao through the constructor.
 */
package io.v.nutz.zgfw.service.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;

import io.v.nutz.zgfw.model.lxy.Lxy_hd;
import io.v.nutz.zgfw.service.LxyHdService;

import org.nutz.dao.Dao;
import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(args = {"refer:dao"})
public class LxyHdServiceImpl extends BaseServiceImpl<Lxy_hd> implements LxyHdService {
    public LxyHdServiceImpl(Dao dao) {
        super(dao);
    }
}
