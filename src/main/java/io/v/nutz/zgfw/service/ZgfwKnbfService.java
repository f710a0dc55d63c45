/*
 * BaseService for Zgfw_knbf, adding a Record lookup by id and a paged listing that takes a
 * condition, page form, audit flag, login union id and union-name search.
 */
package io.v.nutz.zgfw.service;

import cn.wizzer.framework.base.service.BaseService;
import cn.wizzer.framework.page.Pagination;

import io.v.nutz.dao.CndPlus;
import io.v.nutz.modules.models.PageForm;
import io.v.nutz.zgfw.model.difficult.Zgfw_knbf;

/**
 * 困难帮扶Service
 */
public interface ZgfwKnbfService extends BaseService<Zgfw_knbf> {

    org.nutz.dao.entity.Record findOne(String id);

    Pagination pageData(CndPlus cnd, PageForm form, Integer isAudit, String loginUnionid, String searchUnionName);

}
