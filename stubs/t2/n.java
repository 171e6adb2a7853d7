// Stand-in for the ad SDK's ad response info (used only as a return type).
package t2;

public class n {
}
