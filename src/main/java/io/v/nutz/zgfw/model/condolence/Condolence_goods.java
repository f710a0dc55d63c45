/*
 * Entity for table condolence_goods. Its id comes from the uuid() expression before insert, and
 * condolenceid holds the owning Condolence id.
 */
package io.v.nutz.zgfw.model.condolence;

import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

//慰问物品
@Table("condolence_goods")
public class Condolence_goods {
    @Name
    @Prev(els = @EL("uuid()"))
    private String id;
    private String condolenceid;
    private String name;
}
