/*
 * Holds integer view id constants, most named only by a numeric suffix. Because each is a static
 * final int with a constant value, Java inlines it at compile time wherever it is used.
 */
package com.brilaria.lazyprofit;

public final class R$id {
   public static final int id_7f090971 = 2131298673;
   public static final int id_7f09087a = 2131298426;
   public static final int id_7f0901f8 = 2131296760;
   public static final int id_7f090972 = 2131298674;
   public static final int id_7f0907d3 = 2131298259;
   public static final int id_7f09060d = 2131297805;
   public static final int id_7f0902d6 = 2131296982;
   public static final int id_7f0908d1 = 2131298513;
   public static final int id_7f09012c = 2131296556;
   public static final int id_7f0905fe = 2131297790;
   public static final int id_7f09084b = 2131298379;
   public static final int id_7f090955 = 2131298645;
   public static final int id_7f0902d1 = 2131296977;
   public static final int id_7f0907d2 = 2131298258;
   /**
    * VipBuyActivity.onCreate passes this id to addTarget on each of its three
    * MaterialContainerTransform instances, so those shared-element transitions animate only the
    * view that carries it.
    */
   public static final int transition_target = 2131296446;
   public static final int id_7f0909ba = 2131298746;
   public static final int id_7f09087b = 2131298427;
   public static final int id_7f0909bb = 2131298747;
   public static final int id_7f090603 = 2131297795;
   public static final int id_7f0907da = 2131298266;
   public static final int id_7f0907cc = 2131298252;
   public static final int web_container = 2131296810;
   public static final int id_7f0905f8 = 2131297784;
}
