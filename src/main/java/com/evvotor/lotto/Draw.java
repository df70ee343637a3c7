/*
 * Data object filled by Gson from JSON, where each field is read from the key named in its
 * SerializedName annotation and returned unchanged by a getter. Numeric fields are boxed Integers,
 * so a key absent from the JSON leaves them null rather than zero, and callers must check before
 * unboxing. No setters exist, so values come only from deserialization.
 */
package com.evvotor.lotto;

import com.google.gson.annotations.SerializedName;

public class Draw {
    @SerializedName("ballMin")
    private Integer mBallMin;
    @SerializedName("ballMax")
    private Integer mBallMax;

    @SerializedName("ballBonusMin")
    private Integer mBallBonusMin;

    @SerializedName("ballBonusMax")
    private Integer mBallBonusMax;
    @SerializedName("bonusName")
    private String mBonusName;
    @SerializedName("pool")
    private String mPool;
    @SerializedName("multiplier")
    private String mMultiplier;

    @SerializedName("gameId")
    private Integer mGameId;

    @SerializedName("info")
    private String mInfo;

    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("date")
    private String mDate;
    @SerializedName("ballColor")
    private String mBallColor;
    @SerializedName("regularBallColor")
    private String mRegularBallColor;
    /**
     * Kept as the String that arrives in JSON; any numeric use needs parsing by the caller.
     */
    @SerializedName("ballSeparatorPosition")
    private String mBallSeparatorPosition;
    /**
     * Each ball stays a String, and a missing key leaves the whole array null.
     */
    @SerializedName("balls")
    private String[] mBalls;

    public String getBonusName() {
        return mBonusName;
    }

    public Integer getBallMin() {
        return mBallMin;
    }

    public Integer getBallMax() {
        return mBallMax;
    }

    public Integer getBallBonusMin() {
        return mBallBonusMin;
    }

    public Integer getBallBonusMax() {
        return mBallBonusMax;
    }

    public String getPool() {
        return mPool;
    }

    public String getMultiplier() {
        return mMultiplier;
    }

    public Integer getGameId() {
        return mGameId;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDate() {
        return mDate;
    }

    public String getBallColor() {
        return mBallColor;
    }

    public String getRegularBallColor() {
        return mRegularBallColor;
    }

    public String getBallSeparatorPosition() {
        return mBallSeparatorPosition;
    }

    /**
     * Returns the same array Gson built, so a caller that changes it changes this Draw too.
     */
    public String[] getBalls() {
        return mBalls;
    }
}
