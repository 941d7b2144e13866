// Stand-in for the platform's micro-service base class: what MicroServiceManager registers and finds.
package com.calverex.smart.api.service;

public abstract class MicroService {
}
