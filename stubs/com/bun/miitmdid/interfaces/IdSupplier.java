// Stand-in for com.bun.miitmdid.interfaces.IdSupplier (MSA device-identifier SDK, closed and native): the ids it found.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
