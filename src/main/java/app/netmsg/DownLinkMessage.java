/*
 * Adds no members; gives the app its own DownLinkBase subtype.
 */
package app.netmsg;

import com.ac.netty.msg.DownLinkBase;

public class DownLinkMessage  extends DownLinkBase {
}
