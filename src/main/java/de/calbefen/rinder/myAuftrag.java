/*
 * Holds one order as 38 string fields. Each field has a plain getter and setter, and each starts
 * as "", so a new instance returns non-null values from every getter. Implementing Serializable
 * lets MainActivity put the whole object into an Intent extra for AuftragEdit. The setters store
 * whatever string they get without checking or converting it, so any validation or number parsing
 * happens in the callers.
 */
package de.calbefen.rinder;

import java.io.Serializable;

/**
 * Serializable works here only because every field is a String; a new field must also be
 * serializable, or putting the object into an Intent extra fails.
 */
public class myAuftrag implements Serializable {

    /**
     * Identifier kept as a string like every other field; MainActivity's new record leaves it at
     * "".
     */
    private String _id = "";
    /**
     * Shown after schlachtung in MainActivity's tvkunde line.
     */
    private String kunde = "";
    private String verrgew = "";
    private String kgpreis = "";
    /**
     * MainActivity calls trim() on this value when showing it, so it has to stay non-null.
     */
    private String schlachtung = "";
    private String rindnr = "";
    private String ohrmarkennr = "";
    private String faschiertescheiben = "";
    private String fsverp = "";
    private String faschiertes = "";
    private String burgerdurch = "";
    private String bggewicht = "";
    private String gewurzt = "";
    /**
     * The numbered fields in this group, in the spitzplatte group and in the zusatz group are
     * independent values; nothing here links or orders them.
     */
    private String beinfleisch1 = "";
    private String beinfleisch2 = "";
    private String beinfleisch3 = "";
    private String bfstreifen = "";
    private String spitzplatte1 = "";
    private String spitzplatte2 = "";
    private String spitzplatte3 = "";
    private String fleischteile = "";
    private String ftkg = "";
    private String markknochen = "";
    private String mkverp = "";
    private String fleischknochen = "";
    private String fkverp = "";
    private String knochengemischt = "";
    private String kgverp = "";
    private String knochentk = "";
    /**
     * The englimg and englimfett fields each have a matching ...info field stored next to them,
     * with no link between them in this class.
     */
    private String englimg = "";
    private String englimginfo = "";
    private String englimfett = "";
    private String englimfettinfo = "";
    private String innereien = "";
    private String geliefert = "";
    private String zusatz1 = "";
    private String zusatz2 = "";
    private String zusatz3 = "";

    /**
     * Returns the stored reference as is; since Strings are immutable, callers cannot change the
     * record through it.
     */
    public String get_id() {
        return _id;
    }

    /**
     * Accepts any value, including null, which would replace the "" default.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Read by MainActivity for each displayed entry, so a null here shows up in tvkunde as the
     * word "null".
     */
    public String getKunde() {
        return kunde;
    }

    /**
     * No trimming or checks; the value is kept exactly as passed.
     */
    public void setKunde(String kunde) {
        this.kunde = kunde;
    }

    public String getVerrgew() {
        return verrgew;
    }

    public void setVerrgew(String verrgew) {
        this.verrgew = verrgew;
    }

    public String getKgpreis() {
        return kgpreis;
    }

    public void setKgpreis(String kgpreis) {
        this.kgpreis = kgpreis;
    }

    /**
     * Returns the raw value; MainActivity does the trimming, not this getter.
     */
    public String getSchlachtung() {
        return schlachtung;
    }

    /**
     * Passing null here breaks MainActivity's display, because it calls trim() on the result of
     * the getter.
     */
    public void setSchlachtung(String schlachtung) {
        this.schlachtung = schlachtung;
    }

    public String getRindnr() {
        return rindnr;
    }

    public void setRindnr(String rindnr) {
        this.rindnr = rindnr;
    }

    public String getOhrmarkennr() {
        return ohrmarkennr;
    }

    public void setOhrmarkennr(String ohrmarkennr) {
        this.ohrmarkennr = ohrmarkennr;
    }

    public String getFaschiertescheiben() {
        return faschiertescheiben;
    }

    public void setFaschiertescheiben(String faschiertescheiben) {
        this.faschiertescheiben = faschiertescheiben;
    }

    public String getFsverp() {
        return fsverp;
    }

    public void setFsverp(String fsverp) {
        this.fsverp = fsverp;
    }

    public String getFaschiertes() {
        return faschiertes;
    }

    public void setFaschiertes(String faschiertes) {
        this.faschiertes = faschiertes;
    }

    public String getBurgerdurch() {
        return burgerdurch;
    }

    public void setBurgerdurch(String burgerdurch) {
        this.burgerdurch = burgerdurch;
    }

    public String getBggewicht() {
        return bggewicht;
    }

    public void setBggewicht(String bggewicht) {
        this.bggewicht = bggewicht;
    }

    public String getGewurzt() {
        return gewurzt;
    }

    public void setGewurzt(String gewurzt) {
        this.gewurzt = gewurzt;
    }

    public String getBeinfleisch1() {
        return beinfleisch1;
    }

    public void setBeinfleisch1(String beinfleisch1) {
        this.beinfleisch1 = beinfleisch1;
    }

    public String getBeinfleisch2() {
        return beinfleisch2;
    }

    public void setBeinfleisch2(String beinfleisch2) {
        this.beinfleisch2 = beinfleisch2;
    }

    public String getBeinfleisch3() {
        return beinfleisch3;
    }

    public void setBeinfleisch3(String beinfleisch3) {
        this.beinfleisch3 = beinfleisch3;
    }

    public String getBfstreifen() {
        return bfstreifen;
    }

    public void setBfstreifen(String bfstreifen) {
        this.bfstreifen = bfstreifen;
    }

    public String getSpitzplatte1() {
        return spitzplatte1;
    }

    public void setSpitzplatte1(String spitzplatte1) {
        this.spitzplatte1 = spitzplatte1;
    }

    public String getSpitzplatte2() {
        return spitzplatte2;
    }

    public void setSpitzplatte2(String spitzplatte2) {
        this.spitzplatte2 = spitzplatte2;
    }

    public String getSpitzplatte3() {
        return spitzplatte3;
    }

    public void setSpitzplatte3(String spitzplatte3) {
        this.spitzplatte3 = spitzplatte3;
    }

    public String getFleischteile() {
        return fleischteile;
    }

    public void setFleischteile(String fleischteile) {
        this.fleischteile = fleischteile;
    }

    public String getFtkg() {
        return ftkg;
    }

    public void setFtkg(String ftkg) {
        this.ftkg = ftkg;
    }

    public String getMarkknochen() {
        return markknochen;
    }

    public void setMarkknochen(String markknochen) {
        this.markknochen = markknochen;
    }

    public String getMkverp() {
        return mkverp;
    }

    public void setMkverp(String mkverp) {
        this.mkverp = mkverp;
    }

    public String getFleischknochen() {
        return fleischknochen;
    }

    public void setFleischknochen(String fleischknochen) {
        this.fleischknochen = fleischknochen;
    }

    public String getFkverp() {
        return fkverp;
    }

    public void setFkverp(String fkverp) {
        this.fkverp = fkverp;
    }

    public String getKnochengemischt() {
        return knochengemischt;
    }

    public void setKnochengemischt(String knochengemischt) {
        this.knochengemischt = knochengemischt;
    }

    public String getKgverp() {
        return kgverp;
    }

    public void setKgverp(String kgverp) {
        this.kgverp = kgverp;
    }

    public String getKnochentk() {
        return knochentk;
    }

    public void setKnochentk(String knochentk) {
        this.knochentk = knochentk;
    }

    public String getEnglimg() {
        return englimg;
    }

    public void setEnglimg(String englimg) {
        this.englimg = englimg;
    }

    public String getEnglimginfo() {
        return englimginfo;
    }

    public void setEnglimginfo(String englimginfo) {
        this.englimginfo = englimginfo;
    }

    public String getEnglimfett() {
        return englimfett;
    }

    public void setEnglimfett(String englimfett) {
        this.englimfett = englimfett;
    }

    public String getEnglimfettinfo() {
        return englimfettinfo;
    }

    public void setEnglimfettinfo(String englimfettinfo) {
        this.englimfettinfo = englimfettinfo;
    }

    public String getInnereien() {
        return innereien;
    }

    public void setInnereien(String innereien) {
        this.innereien = innereien;
    }

    /**
     * Stored as a string like every other field; this class gives it no boolean or date meaning.
     */
    public String getGeliefert() {
        return geliefert;
    }

    public void setGeliefert(String geliefert) {
        this.geliefert = geliefert;
    }

    public String getZusatz1() {
        return zusatz1;
    }

    public void setZusatz1(String zusatz1) {
        this.zusatz1 = zusatz1;
    }

    public String getZusatz2() {
        return zusatz2;
    }

    public void setZusatz2(String zusatz2) {
        this.zusatz2 = zusatz2;
    }

    public String getZusatz3() {
        return zusatz3;
    }

    /**
     * Last of the setters. Like all the others it changes only its own field, so callers may set
     * fields in any order.
     */
    public void setZusatz3(String zusatz3) {
        this.zusatz3 = zusatz3;
    }
}
