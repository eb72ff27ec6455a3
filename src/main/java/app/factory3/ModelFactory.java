/*
 * Stateless factory whose 34 methods each return a new SettingsDependency instance typed only as
 * Feature. Nothing is cached, so every call yields a distinct object. Each of SettingsDependency01
 * through SettingsDependency34 is produced by exactly one method. Callers see only the Feature
 * interface and need a cast to reach type-specific members.
 */
package app.factory3;

import app.feature2.Feature;

public final class ModelFactory {

    /**
     * The letter methods are offset by one: A returns 02, and so on up to H, which returns 09.
     */
    public final Feature createModelA() {
        return new SettingsDependency02();
    }

    public final Feature createModelB() {
        return new SettingsDependency03();
    }

    public final Feature createModelC() {
        return new SettingsDependency04();
    }

    public final Feature createModelD() {
        return new SettingsDependency05();
    }

    public final Feature createModelE() {
        return new SettingsDependency06();
    }

    public final Feature createModelF() {
        return new SettingsDependency07();
    }

    public final Feature createModelG() {
        return new SettingsDependency08();
    }

    public final Feature createModelH() {
        return new SettingsDependency09();
    }

    /**
     * The Greek-letter methods continue the sequence, from Alpha returning 10 through Omega
     * returning 33.
     */
    public final Feature createModelAlpha() {
        return new SettingsDependency10();
    }

    public final Feature createModelBeta() {
        return new SettingsDependency11();
    }

    public final Feature createModelGamma() {
        return new SettingsDependency12();
    }

    public final Feature createModelDelta() {
        return new SettingsDependency13();
    }

    public final Feature createModelEpsilon() {
        return new SettingsDependency14();
    }

    public final Feature createModelZeta() {
        return new SettingsDependency15();
    }

    public final Feature createModelEta() {
        return new SettingsDependency16();
    }

    public final Feature createModelTheta() {
        return new SettingsDependency17();
    }

    public final Feature createModelIota() {
        return new SettingsDependency18();
    }

    public final Feature createModelKappa() {
        return new SettingsDependency19();
    }

    public final Feature createModelLambda() {
        return new SettingsDependency20();
    }

    public final Feature createModelMu() {
        return new SettingsDependency21();
    }

    public final Feature createModelNu() {
        return new SettingsDependency22();
    }

    public final Feature createModelXi() {
        return new SettingsDependency23();
    }

    public final Feature createModelOmicron() {
        return new SettingsDependency24();
    }

    public final Feature createModelPi() {
        return new SettingsDependency25();
    }

    public final Feature createModelRho() {
        return new SettingsDependency26();
    }

    public final Feature createModelSigma() {
        return new SettingsDependency27();
    }

    public final Feature createModelTau() {
        return new SettingsDependency28();
    }

    public final Feature createModelUpsilon() {
        return new SettingsDependency29();
    }

    public final Feature createModelPhi() {
        return new SettingsDependency30();
    }

    public final Feature createModelChi() {
        return new SettingsDependency31();
    }

    public final Feature createModelPsi() {
        return new SettingsDependency32();
    }

    public final Feature createModelOmega() {
        return new SettingsDependency33();
    }

    /**
     * Alpha2 takes the highest number, 34.
     */
    public final Feature createModelAlpha2() {
        return new SettingsDependency34();
    }

    /**
     * Beta2 wraps around to 01, the one number the earlier methods do not use.
     */
    public final Feature createModelBeta2() {
        return new SettingsDependency01();
    }
}
