/*
 * Condolence operations on top of ViService: a map-returning detail lookup, add returning the id,
 * edit, and delete.
 */
package io.v.nutz.zgfw.service;

import io.v.nutz.service.ViService;
import io.v.nutz.zgfw.model.condolence.Condolence;

import org.nutz.lang.util.NutMap;

public interface CondolenceService extends ViService<Condolence> {

    NutMap findOne(String id);

    String add(Condolence condolence);

    void edit(Condolence condolence);

    void del(String id);
}
