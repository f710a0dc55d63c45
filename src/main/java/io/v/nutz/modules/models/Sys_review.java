/*
 * Entity for table sys_review: a string name key with no declared generator, plus an opinion text.
 */
package io.v.nutz.modules.models;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

//审核意见
@Table("sys_review")
public class Sys_review {
    @Name
    private String id;
    private String opinion;
}
