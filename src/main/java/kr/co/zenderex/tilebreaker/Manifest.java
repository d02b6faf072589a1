/*
 * Holds one permission name as a constant in a nested class.
 */
package kr.co.zenderex.tilebreaker;

public final class Manifest 
{
    public static final class permission 
    {
        public static final String C2D_MESSAGE="kr.co.zenderex.tilebreaker.permission.C2D_MESSAGE";
    }
}
