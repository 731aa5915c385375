/*
 * Groups BrandInfo entries into twenty-seven lists, one field named nm and one per capital letter
 * A to Z. Each list has a plain getter and setter that store and return the reference unchanged.
 * BrandInfo implements the adapter library's MultiItemEntity, and its sortName alone decides both
 * its view type and how many grid columns it spans. An entry built with a non-empty sortName is a
 * title spanning three columns, while one built with null or an empty string is an image spanning
 * one column.
 */
package com.team.luxuryrecycle.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BrandInfoBean {

    /**
     * Each list field is null until its setter runs; nothing in this class fills, sorts or merges
     * the lists.
     */
    private List<BrandInfo> nm;
    private List<BrandInfo> A;
    private List<BrandInfo> B;
    private List<BrandInfo> C;
    private List<BrandInfo> D;
    private List<BrandInfo> E;
    private List<BrandInfo> F;
    private List<BrandInfo> G;
    private List<BrandInfo> H;
    private List<BrandInfo> I;
    private List<BrandInfo> J;
    private List<BrandInfo> K;
    private List<BrandInfo> L;
    private List<BrandInfo> M;
    private List<BrandInfo> N;
    private List<BrandInfo> O;
    private List<BrandInfo> P;
    private List<BrandInfo> Q;
    private List<BrandInfo> R;
    private List<BrandInfo> S;
    private List<BrandInfo> T;
    private List<BrandInfo> U;
    private List<BrandInfo> V;
    private List<BrandInfo> W;
    private List<BrandInfo> X;
    private List<BrandInfo> Y;
    private List<BrandInfo> Z;

    public List<BrandInfo> getNm() {
        return nm;
    }

    public void setNm(List<BrandInfo> nm) {
        this.nm = nm;
    }

    public List<BrandInfo> getA() {
        return A;
    }

    public void setA(List<BrandInfo> a) {
        A = a;
    }

    public List<BrandInfo> getB() {
        return B;
    }

    public void setB(List<BrandInfo> b) {
        B = b;
    }

    public List<BrandInfo> getC() {
        return C;
    }

    public void setC(List<BrandInfo> c) {
        C = c;
    }

    public List<BrandInfo> getD() {
        return D;
    }

    public void setD(List<BrandInfo> d) {
        D = d;
    }

    public List<BrandInfo> getE() {
        return E;
    }

    public void setE(List<BrandInfo> e) {
        E = e;
    }

    public List<BrandInfo> getF() {
        return F;
    }

    public void setF(List<BrandInfo> f) {
        F = f;
    }

    public List<BrandInfo> getG() {
        return G;
    }

    public void setG(List<BrandInfo> g) {
        G = g;
    }

    public List<BrandInfo> getH() {
        return H;
    }

    public void setH(List<BrandInfo> h) {
        H = h;
    }

    public List<BrandInfo> getI() {
        return I;
    }

    public void setI(List<BrandInfo> i) {
        I = i;
    }

    public List<BrandInfo> getJ() {
        return J;
    }

    public void setJ(List<BrandInfo> j) {
        J = j;
    }

    public List<BrandInfo> getK() {
        return K;
    }

    public void setK(List<BrandInfo> k) {
        K = k;
    }

    public List<BrandInfo> getL() {
        return L;
    }

    public void setL(List<BrandInfo> l) {
        L = l;
    }

    public List<BrandInfo> getM() {
        return M;
    }

    public void setM(List<BrandInfo> m) {
        M = m;
    }

    public List<BrandInfo> getN() {
        return N;
    }

    public void setN(List<BrandInfo> n) {
        N = n;
    }

    public List<BrandInfo> getO() {
        return O;
    }

    public void setO(List<BrandInfo> o) {
        O = o;
    }

    public List<BrandInfo> getP() {
        return P;
    }

    public void setP(List<BrandInfo> p) {
        P = p;
    }

    public List<BrandInfo> getQ() {
        return Q;
    }

    public void setQ(List<BrandInfo> q) {
        Q = q;
    }

    public List<BrandInfo> getR() {
        return R;
    }

    public void setR(List<BrandInfo> r) {
        R = r;
    }

    public List<BrandInfo> getS() {
        return S;
    }

    public void setS(List<BrandInfo> s) {
        S = s;
    }

    public List<BrandInfo> getT() {
        return T;
    }

    public void setT(List<BrandInfo> t) {
        T = t;
    }

    public List<BrandInfo> getU() {
        return U;
    }

    public void setU(List<BrandInfo> u) {
        U = u;
    }

    public List<BrandInfo> getV() {
        return V;
    }

    public void setV(List<BrandInfo> v) {
        V = v;
    }

    public List<BrandInfo> getW() {
        return W;
    }

    public void setW(List<BrandInfo> w) {
        W = w;
    }

    public List<BrandInfo> getX() {
        return X;
    }

    public void setX(List<BrandInfo> x) {
        X = x;
    }

    public List<BrandInfo> getY() {
        return Y;
    }

    public void setY(List<BrandInfo> y) {
        Y = y;
    }

    public List<BrandInfo> getZ() {
        return Z;
    }

    public void setZ(List<BrandInfo> z) {
        Z = z;
    }

    /**
     * The only constructor takes sortName, so there is no no-argument constructor and every caller
     * must pick title or image at creation. To build an image item, pass null or an empty string.
     * TITLE and IMG are the two values getItemType can return.
     */
    public static class BrandInfo implements MultiItemEntity {

        public static final int TITLE = 1;
        public static final int IMG = 2;
        private String b;
        private String n;
        private String i;
        /**
         * u is the only int among b, n, i and u, so it reads 0 when never set, whereas the three
         * strings read null.
         */
        private int u;
        /**
         * getItemType and getSpanSize both read this field on each call, so calling setSortName
         * later switches the item between title and image.
         */
        private String sortName;

        public int getU() {
            return u;
        }

        public void setU(int u) {
            this.u = u;
        }

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }

        public BrandInfo(String sortName) {
            this.sortName = sortName;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        // Items without a sort name are brand images, the rest are section titles
        @Override
        public int getItemType() {
            // TextUtils.isEmpty treats both null and "" as empty, so new BrandInfo(null) and new
            // BrandInfo("") both return IMG, while new BrandInfo("A") returns TITLE.
            return TextUtils.isEmpty(sortName) ? IMG : TITLE;
        }

        // Titles span the full row of three columns
        public int getSpanSize() {
            // This uses the same test as getItemType, so the two always agree: a TITLE item
            // returns span 3 and an IMG item returns span 1. In a three-column grid, each title
            // fills a row of its own and images sit three per row.
            return TextUtils.isEmpty(sortName) ? 1 : 3;
        }
    }

}
