/*
 * Describes a transport assignment: the service route and route names, a stop, the vehicle and
 * responsible person, start and end points, the distance, and a start/end time pair. The
 * constructor sets each value once, and getters are the only way to read them.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.transportdetails;

import java.io.Serializable;

public class TransportDto implements Serializable {
    private String serviceRouteName;
    private String routeName;
    private String serviceRouteStop;
    private String vehicleNumber;
    private String responsiblePersonName;
    private String startFrom;
    private String endsAt;
    /**
     * distanceCovered is a double, and this class fixes no unit for it.
     */
    private double distanceCovered;
    /**
     * startTime and endTime are longs kept exactly as passed; no check ensures that endTime is not
     * before startTime.
     */
    private long startTime;
    private long endTime;

    /**
     * The seven leading String parameters share a type, so their order must match the field order.
     */
    public TransportDto(String serviceRouteName, String routeName, String serviceRouteStop, String vehicleNumber, String responsiblePersonName, String startFrom, String endsAt, double distanceCovered, long startTime, long endTime) {
        this.serviceRouteName = serviceRouteName;
        this.routeName = routeName;
        this.serviceRouteStop = serviceRouteStop;
        this.vehicleNumber = vehicleNumber;
        this.responsiblePersonName = responsiblePersonName;
        this.startFrom = startFrom;
        this.endsAt = endsAt;
        this.distanceCovered = distanceCovered;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getServiceRouteName() {
        return serviceRouteName;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getServiceRouteStop() {
        return serviceRouteStop;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getResponsiblePersonName() {
        return responsiblePersonName;
    }

    public String getStartFrom() {
        return startFrom;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public double getDistanceCovered() {
        return distanceCovered;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
