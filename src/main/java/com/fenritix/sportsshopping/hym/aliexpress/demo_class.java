/*
 * Standalone main that exercises nested exception handling based on the argument count; both
 * exceptions it can raise end in the outer handler.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.util.Log;

public class demo_class {
    public static void main(String[] args)  {
        try {
        int a=10;
        // With no arguments this divides by zero and jumps straight to the outer catch.
        int b=a/args.length;
        System.out.print(args.length);
            // One argument gives 1/1-1 = 0; any other count keeps its value, so two arguments give
            // x = 2.
            int x = args.length == 1 ? args.length/args.length-args.length : args.length;
        try {
            if (x==2) {
                int[] arr = new int[1];
                // Index 8 is past the one-element array and throws ArrayIndexOutOfBoundsException,
                // which the inner ArithmeticException handler does not match.
                arr[8] = 9;
            }
        } catch (ArithmeticException e) {
            System.out.println("TypeB");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("","");
        }
    }
}
