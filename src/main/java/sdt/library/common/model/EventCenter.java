/*
 * Mutable holder of an event name and an optional payload; the constructor sets only eventMsg, so
 * getData returns null until setData is called.
 */
package sdt.library.common.model;

/**
 * EventBus 事件载体：eventMsg 区分事件，data 携带数据
 */
public class EventCenter<T> {

    /**
     * 事件标识
     */
    private String eventMsg;

    /**
     * 事件数据
     */
    private T data;

    public EventCenter(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
