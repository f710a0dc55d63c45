/*
 * BaseService access to Lxy_hd rows, with no methods of its own.
 */
package io.v.nutz.zgfw.service;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.zgfw.model.lxy.Lxy_hd;

public interface LxyHdService extends BaseService<Lxy_hd> {
}
