package io.v.nutz.zgfw.service;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.zgfw.model.difficult.Zgfw_knbf_jtcy;

/**
 * 困难帮扶成员Service
 */
public interface ZgfwKnbfJtcyService extends BaseService<Zgfw_knbf_jtcy> {


}
