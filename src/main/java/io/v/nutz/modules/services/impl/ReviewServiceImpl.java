/*
 * IoC bean providing the generic BaseServiceImpl operations for Sys_review. The container passes
 * the bean named dao to the constructor, which hands it to the base class.
 */
package io.v.nutz.modules.services.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;

import io.v.nutz.modules.models.Sys_review;
import io.v.nutz.modules.services.ReviewService;

import org.nutz.dao.Dao;
import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(args = {"refer:dao"})
public class ReviewServiceImpl extends BaseServiceImpl<Sys_review> implements ReviewService {
    public ReviewServiceImpl(Dao dao) {
        super(dao);
    }
}
