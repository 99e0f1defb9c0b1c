/*
 * Thin wrappers around the default EventBus: register and unregister check isRegistered first, so
 * repeated calls do nothing, and postString sends an EventCenter that carries only a message key.
 */
package sdt.library.common.util;

import org.greenrobot.eventbus.EventBus;

import sdt.library.common.model.EventCenter;

public class EventBusUtil {

    /**
     * 注册EventBus，已注册的不再重复注册
     */
    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 取消注册EventBus
     */
    public static void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 发送只带事件标识、不带数据的事件
     */
    public static void postString(String eventMsg) {
        EventBus.getDefault().post(new EventCenter<>(eventMsg));
    }
}
