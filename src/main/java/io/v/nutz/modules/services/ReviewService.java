/*
 * Service contract for Sys_review that adds nothing to the generic BaseService operations.
 */
package io.v.nutz.modules.services;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.modules.models.Sys_review;

public interface ReviewService extends BaseService<Sys_review> {
}
