// Stand-in for Fast Android Networking's Priority (not served here). OkHttp has no request
// priorities, so the value is accepted and has no effect.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
