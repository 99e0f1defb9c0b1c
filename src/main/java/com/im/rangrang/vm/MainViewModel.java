/*
 * Inherits everything from RouterViewModel and declares no members of its own.
 */
package com.im.rangrang.vm;

public class MainViewModel extends RouterViewModel {



}
