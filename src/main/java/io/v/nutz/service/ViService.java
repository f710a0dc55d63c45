/*
 * Generic service contract that adds listMap, which runs a given SQL statement and returns its
 * rows.
 */
package io.v.nutz.service;

import cn.wizzer.framework.base.service.BaseService;

import org.nutz.dao.sql.Sql;

import java.util.List;

public interface ViService<T> extends BaseService<T> {

    List listMap(Sql sql);
}
