/*
 * BaseService access to Lxy_bm rows, with no methods of its own.
 */
package io.v.nutz.zgfw.service;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.zgfw.model.lxy.Lxy_bm;

public interface LxyBmService extends BaseService<Lxy_bm> {
}
