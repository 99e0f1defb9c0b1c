/*
 * Empty public class with no fields or methods, so it carries no behavior.
 */
package com.im.rangrang;

public class DataBindingTriggerClass
{
}
