// Stand-in for com.bun.miitmdid.interfaces.IIdentifierListener (MSA device-identifier SDK): told the ids once found.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
