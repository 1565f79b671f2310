/*
 * Describes one community membership, carrying the community's display name and its numeric id,
 * joining and exit values, a remark and id/version numbers; every value is read-only after
 * construction.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models;

import java.io.Serializable;

public class MyCommunityDto implements Serializable {
    private String communityName;
    private int communityNameId;
    private long joiningDate;
    private String remark;
    /**
     * exitDate is a primitive long, so an absent exit cannot be null and has to be stood for by
     * some value the caller chooses.
     */
    private long exitDate;
    private int id;
    private int version;

    public MyCommunityDto(String communityName, int communityNameId, long joiningDate, String remark, long exitDate, int id, int version) {
        this.communityName = communityName;
        this.communityNameId = communityNameId;
        this.joiningDate = joiningDate;
        this.remark = remark;
        this.exitDate = exitDate;
        this.id = id;
        this.version = version;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getCommunityNameId() {
        return communityNameId;
    }

    public long getJoiningDate() {
        return joiningDate;
    }

    public String getRemark() {
        return remark;
    }

    public long getExitDate() {
        return exitDate;
    }

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }
}
