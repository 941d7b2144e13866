// Stand-in for the platform's relation service implementation, which the app registers at start.
package com.calverex.smart.commonbiz.relation;

import com.calverex.smart.commonbiz.relation.api.AbsRelationService;

public class RelationService extends AbsRelationService {
}
