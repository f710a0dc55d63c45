/*
 * BaseService access to Lxy_grxx rows, with no methods of its own.
 */
package io.v.nutz.zgfw.service;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.zgfw.model.lxy.Lxy_grxx;

public interface LxyGrxxService extends BaseService<Lxy_grxx> {
}
