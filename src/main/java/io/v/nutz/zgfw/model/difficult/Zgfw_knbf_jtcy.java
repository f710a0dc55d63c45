/*
 * Entity for table zgfw_knbf_jtcy, with a string name key and a knbfid column.
 */
package io.v.nutz.zgfw.model.difficult;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

//困难帮扶家庭成员
@Table("zgfw_knbf_jtcy")
public class Zgfw_knbf_jtcy {
    @Name
    private String id;
    private String knbfid;
}
