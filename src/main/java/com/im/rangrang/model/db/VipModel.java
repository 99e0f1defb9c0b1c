/*
 * Maps a stored membership to the four level-specific images. Every getter passes its five
 * resources to pick, which checks status before level, so an expired diamond member and an unknown
 * level both get the none resource.
 */
package com.im.rangrang.model.db;

import com.im.rangrang.R;

/**
 * ObjectBox entity keyed by userId, so each user has at most one VIP record. vipLevel 0 白银,
 * 1 铂金, 2 钻石, 3 至尊; status 0 means the membership is in force, any other status (never
 * opened or expired, 1 being the app's default) shows as none.
 */
public class VipModel {

    public long userId;       // 用户id

    public String vipName;    // 会员名称

    public long expiredTime;  // 到期时间

    public int vipLevel;      // 会员等级

    public int status = 1;    // 会员状态 0生效中

    /**
     * 未开通或已失效
     */
    public boolean isNone() {
        // Only 0 counts as active, so negative or unknown status codes also read as none.
        return status != 0;
    }

    /**
     * 会员图标
     */
    public int getVipIcon() {
        // All four getters share pick, so a new level needs a new parameter and case there and an
        // extra resource in each getter.
        return pick(R.mipmap.ic_vip_none, R.mipmap.ic_vip_baiyin, R.mipmap.ic_vip_bojin,
                R.mipmap.ic_vip_zuanshi, R.mipmap.ic_vip_zhizun);
    }

    /**
     * 会员卡背景
     */
    public int getVipBg() {
        return pick(R.mipmap.vip_bg_none, R.mipmap.vip_bg_baiyin, R.mipmap.vip_bg_bojin,
                R.mipmap.vip_bg_zuanshi, R.mipmap.vip_bg_zhizun);
    }

    /**
     * 会员卡下方公司栏背景
     */
    public int getCompanyBg() {
        return pick(R.drawable.bg_vip_none_bottom, R.drawable.bg_vip_baiyin_bottom, R.drawable.bg_vip_bojin_bottom,
                R.drawable.bg_vip_zuanshi_bottom, R.drawable.bg_vip_zhizun_bottom);
    }

    /**
     * 公司栏左侧的企业图标
     */
    public int getCompanyIcon() {
        return pick(R.mipmap.vip_qi_none, R.mipmap.vip_qi_baiyin, R.mipmap.vip_qi_bojin,
                R.mipmap.vip_qi_zuanshi, R.mipmap.vip_qi_zhizun);
    }

    /**
     * Picks the resource of the current level; none (and an unknown level) gets the first one.
     */
    private int pick(int none, int baiyin, int bojin, int zuanshi, int zhizun) {
        if (isNone()) {
            return none;
        }
        // vipLevel 2 with status 0 returns zuanshi; vipLevel 5 with status 0 falls to default and
        // returns none.
        switch (vipLevel) {
            case 0:
                return baiyin;
            case 1:
                return bojin;
            case 2:
                return zuanshi;
            case 3:
                return zhizun;
            default:
                return none;
        }
    }
}
