package com.gardavia.eflex.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one Wi-Fi access point; only fields marked Expose are serialised when Gson is
 * built to require it.
 */
public class WifiAccessPoint {

    /**
     * MAC Address
     * 
     */
    @SerializedName("macAddress")
    @Expose
    private String macAddress;
    /**
     * Signal Strength
     * 
     */
    @SerializedName("signalStrength")
    @Expose
    private Integer signalStrength;
    /**
     * Signal To Noise Ratio
     * 
     */
    @SerializedName("signalToNoiseRatio")
    @Expose
    private Integer signalToNoiseRatio;
    /**
     * Channel
     * 
     */
    @SerializedName("channel")
    @Expose
    private Integer channel;
    /**
     * Age
     * 
     */
    @SerializedName("age")
    @Expose
    private Integer age;

    /**
     * No-argument constructor leaves every field null until set.
     */
    public WifiAccessPoint() {
    }

    /**
     * Stores every argument as given, null included, without checks.
     */
    public WifiAccessPoint(String macAddress, Integer signalStrength, Integer signalToNoiseRatio, Integer channel, Integer age) {
        this.macAddress = macAddress;
        this.signalStrength = signalStrength;
        this.signalToNoiseRatio = signalToNoiseRatio;
        this.channel = channel;
        this.age = age;
    }

    /**
     * MAC Address
     * 
     * @return The macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * MAC Address
     * 
     * @param macAddress The macAddress
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Signal Strength
     * 
     * @return The signalStrength
     */
    public Integer getSignalStrength() {
        return signalStrength;
    }

    /**
     * Signal Strength
     * 
     * @param signalStrength The signalStrength
     */
    public void setSignalStrength(Integer signalStrength) {
        this.signalStrength = signalStrength;
    }

    /**
     * Signal To Noise Ratio
     * 
     * @return The signalToNoiseRatio
     */
    public Integer getSignalToNoiseRatio() {
        return signalToNoiseRatio;
    }

    /**
     * Signal To Noise Ratio
     * 
     * @param signalToNoiseRatio The signalToNoiseRatio
     */
    public void setSignalToNoiseRatio(Integer signalToNoiseRatio) {
        this.signalToNoiseRatio = signalToNoiseRatio;
    }

    /**
     * Channel
     * 
     * @return The channel
     */
    public Integer getChannel() {
        return channel;
    }

    /**
     * Channel
     * 
     * @param channel The channel
     */
    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Age
     * 
     * @return The age
     */
    public Integer getAge() {
        return age;
    }

    /**
     * Age
     * 
     * @param age The age
     */
    public void setAge(Integer age) {
        this.age = age;
    }

}
