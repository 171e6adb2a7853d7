// Stand-in for the ad SDK's client api (empty).
package a3;

public class l_2 {
}
