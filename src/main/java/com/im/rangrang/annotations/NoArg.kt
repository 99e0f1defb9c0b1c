/*
 * Marker annotation with no parameters, kept at runtime so reflection can detect it.
 */
package com.im.rangrang.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class NoArg
