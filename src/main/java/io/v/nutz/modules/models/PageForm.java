/*
 * Paging request that services read field by field: page number and size, sort column and sort
 * direction.
 */
package io.v.nutz.modules.models;

public class PageForm {
    public int pageNumber;
    public int pageSize;
    public String pageOrderName;
    public String pageOrderBy;
}
