// Stand-in for AndroidAutoSize (not served by any registry): marker for activities that opt out of
// screen adaptation; nothing adapts screens here, so it carries no behaviour.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
