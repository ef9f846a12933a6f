/*
 * Pairs a numeric status with the raw text of a cgroup query, exposed as mutable public fields.
 */
package device.security;

public final class CgroupResult {
    public int status;
    public String content;

    public CgroupResult(int status, String content) {
        this.status = status;
        this.content = content;
    }
}
