// Stand-in for Ohmega's IAccessory.
package com.swacky.ohmega.api;

public interface IAccessory {
}
