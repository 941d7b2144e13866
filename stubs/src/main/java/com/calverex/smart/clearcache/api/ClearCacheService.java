// Stand-in for the platform's panel cache service: a micro-service that the app looks up by its
// interface name; nothing in the app calls into it yet.
package com.calverex.smart.clearcache.api;

import com.calverex.smart.api.service.MicroService;

public abstract class ClearCacheService extends MicroService {
}
