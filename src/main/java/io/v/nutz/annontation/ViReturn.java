package io.v.nutz.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//返回值包装为Result
@Retention(RetentionPolicy.RUNTIME)
public @interface ViReturn {
}
