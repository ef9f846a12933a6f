// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.team.model.TeamMember): team data, which
// the vendored UIKit code only passes through.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
}
