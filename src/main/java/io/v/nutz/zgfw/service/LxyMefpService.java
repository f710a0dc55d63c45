/*
 * BaseService access to Lxy_mefp rows, with no methods of its own.
 */
package io.v.nutz.zgfw.service;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.zgfw.model.lxy.Lxy_mefp;

public interface LxyMefpService extends BaseService<Lxy_mefp> {
}
