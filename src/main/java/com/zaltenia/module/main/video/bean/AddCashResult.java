/*
 * Read-only holder shared by the addCash, daily cash and wheel answers. Every field is a boxed
 * type, so any of them can be null and Kotlin callers use safe calls.
 */
package com.zaltenia.module.main.video.bean;

/**
 * The server's answer to addCash: what this reward gave, by type, and the user's totals after it.
 */
public class AddCashResult {
    private Integer type;
    private Integer getGold;
    private Integer rewardGold;
    private Integer getIntegral;
    private Double getAmount;
    private Integer gold;
    private Double balance;
    private Integer score;

    public Integer getType() {
        return type;
    }

    public Integer getGetGold() {
        return getGold;
    }

    /**
     * Returns rewardGold; the getter's name differs from the field's.
     */
    public Integer getGetRewardGold() {
        return rewardGold;
    }

    public Integer getGetIntegral() {
        return getIntegral;
    }

    public Double getGetAmount() {
        return getAmount;
    }

    public Integer getGold() {
        return gold;
    }

    public Double getBalance() {
        return balance;
    }

    public Integer getScore() {
        return score;
    }
}
