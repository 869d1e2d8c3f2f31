/*
 * Holds one saved server's login and connection data as nine values fixed at construction, and
 * writes all of them into a Parcel when the server passes between components. Besides the address
 * it keeps a localAddress, a lowSecurity flag and a client certificate string.
 */
package com.branelia.tempo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** A saved server login (table server). */
public class Server implements Parcelable {
    // TypedParcelCreator kind 11 reads the fields in the order writeToParcel writes them.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Server> CREATOR = new TypedParcelCreator(11);

    private final String serverId;
    private final String serverName;
    private final String username;
    private final String password;
    private final String address;
    private final String localAddress;
    private final long timestamp;
    private final boolean lowSecurity;
    private final String clientCert;

    /**
     * Nothing is checked or changed, so localAddress and clientCert are stored as given, null
     * included.
     */
    public Server(String serverId, String serverName, String username, String password, String address, String localAddress, long timestamp, boolean lowSecurity, String clientCert) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.username = username;
        this.password = password;
        this.address = address;
        this.localAddress = localAddress;
        this.timestamp = timestamp;
        this.lowSecurity = lowSecurity;
        this.clientCert = clientCert;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAddress() {
        return address;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLowSecurity() {
        return lowSecurity;
    }

    public String getClientCert() {
        return clientCert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values go out in this order: six strings, then the timestamp as a long, then
        // lowSecurity, then clientCert. The reader must take them in the same order and with the
        // same types.
        dest.writeString(serverId);
        dest.writeString(serverName);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(address);
        dest.writeString(localAddress);
        dest.writeLong(timestamp);
        // lowSecurity is written as an int, 1 for true and 0 for false.
        dest.writeInt(lowSecurity ? 1 : 0);
        dest.writeString(clientCert);
    }
}
