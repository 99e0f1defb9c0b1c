/*
 * Lists the fixed system senders with id, display name and avatar; @JvmField and @JvmStatic let
 * Java read the fields and call getSysIds directly.
 */
package com.im.rangrang.model

/**
 * The system accounts behind the interaction notices (follow, like, comment, report). Their ids
 * are reserved: profiles of these ids are read from the system user endpoint.
 */
enum class SysUserEnum(@JvmField val id: Long, @JvmField val userName: String, @JvmField val avatar: String) {
    Follow(1, "新增关注", "https://static.example/frontend-file/app/sys/follow.png"),
    Like(2, "动态点赞", "https://static.example/frontend-file/app/sys/like.png"),
    Comment(3, "评论回复", "https://static.example/frontend-file/app/sys/comment.png"),
    Complain(4, "举报通知", "https://static.example/frontend-file/app/sys/complain.png");

    companion object {
        @JvmStatic
        fun getSysIds(): List<Long> {
            // entries keeps declaration order, so the result is [1, 2, 3, 4]; a new constant joins
            // it automatically.
            return entries.map { it.id }
        }
    }
}
