/*
 * Builds the screen of a textile order form as a tree of shadow objects from the visual runtime.
 * The tree has one main grid panel, with fields for the order number, date, client and supplier
 * codes and two article blocks, plus three dialogs that start hidden: one for input errors, one
 * showing the XML order message and one showing the XML confirmation. The constructor does all the
 * work in a single fixed pass, and for each shadow it creates it, names it, attaches it to its
 * parent and then sets its constraints, colours, fonts and text. Colours and fonts are written as
 * strings and turned into objects through convert. Every shadow ends up in a public field, and
 * registering a CommandeOps on the group is the final step.
 */
import java.awt.Dimension;
import java.awt.Point;

import sunsoft.jws.visual.rt.awt.GBConstraints;
import sunsoft.jws.visual.rt.base.Group;
import sunsoft.jws.visual.rt.base.Root;
import sunsoft.jws.visual.rt.shadow.GBPanelShadow;
import sunsoft.jws.visual.rt.shadow.MultiLineLabelShadow;
import sunsoft.jws.visual.rt.shadow.java.awt.ButtonShadow;
import sunsoft.jws.visual.rt.shadow.java.awt.ComponentShadow;
import sunsoft.jws.visual.rt.shadow.java.awt.ContainerShadow;
import sunsoft.jws.visual.rt.shadow.java.awt.DialogShadow;
import sunsoft.jws.visual.rt.shadow.java.awt.LabelShadow;
import sunsoft.jws.visual.rt.shadow.java.awt.TextFieldShadow;
import sunsoft.jws.visual.rt.shadow.java.awt.WindowShadow;
import sunsoft.jws.visual.rt.type.Converter;

/**
 * Root of the shadow tree for the order screen; after construction each public field below refers
 * to the shadow built for it, and their names match the "name" attribute given to each one.
 */
public class CommandeRoot extends Root {
    /**
     * Order-reference field of the first article, at x=9, y=6 of gbpanel1; each field ending in 1
     * belongs to the first article block (rows 5 to 7), and its twin ending in 2 sits in the same
     * column exactly four rows lower (rows 9 to 11), e.g. Article1 at y=6 and Article2 at y=10.
     */
    public TextFieldShadow Article1;
    public TextFieldShadow Article2;
    public TextFieldShadow Client;
    public TextFieldShadow Commande;
    /**
     * Hidden dialog, 744 by 365, whose only child is gbpanel4 holding the XmlCommande text and
     * button2.
     */
    public DialogShadow CommandeTextile;
    /**
     * Hidden dialog, 1051 by 526 and the largest of the three, whose only child is gbpanel3
     * holding the confirmation texts and button1.
     */
    public DialogShadow ConfirmCommande;
    public TextFieldShadow Couleur1;
    public TextFieldShadow Couleur2;
    public TextFieldShadow Date;
    public TextFieldShadow Description1;
    public TextFieldShadow Description2;
    public TextFieldShadow Dimension1;
    public TextFieldShadow Dimension2;
    public TextFieldShadow Fournisseur;
    /**
     * Multi-line red label inside MessageErreur, spanning two grid rows so it can hold a message
     * and a detail line.
     */
    public MultiLineLabelShadow LabelErreur;
    /**
     * Hidden dialog, 415 by 365, whose only child is gbpanel2 with LabelErreur and the OK button.
     */
    public DialogShadow MessageErreur;
    /**
     * Button inside MessageErreur; button1 and button2 carry the same "OK" text but sit in
     * ConfirmCommande and CommandeTextile.
     */
    public ButtonShadow OK;
    public TextFieldShadow Quantite1;
    public TextFieldShadow Quantite2;
    public MultiLineLabelShadow TexteConfirm;
    public TextFieldShadow Tissus1;
    public TextFieldShadow Tissus2;
    /**
     * Only button on the main panel, placed in the last grid row of gbpanel1.
     */
    public ButtonShadow Validation;
    /**
     * Multi-line label in CommandeTextile whose initial text is only an XML declaration line.
     */
    public MultiLineLabelShadow XmlCommande;
    public MultiLineLabelShadow XmlConfirm;
    public ButtonShadow button1;
    public ButtonShadow button2;
    /**
     * Each grid panel is the sole child of one window: gbpanel1 of the root itself, gbpanel2 of
     * MessageErreur, gbpanel3 of ConfirmCommande and gbpanel4 of CommandeTextile.
     */
    public GBPanelShadow gbpanel1;
    public GBPanelShadow gbpanel2;
    public GBPanelShadow gbpanel3;
    public GBPanelShadow gbpanel4;
    /**
     * Fixed captions; their numbers do not follow screen order, e.g. label3 and label21 belong to
     * ConfirmCommande and label22 to CommandeTextile, while the rest are on gbpanel1.
     */
    public LabelShadow label1;
    public LabelShadow label10;
    public LabelShadow label11;
    public LabelShadow label12;
    public LabelShadow label13;
    public LabelShadow label14;
    public LabelShadow label15;
    public LabelShadow label16;
    public LabelShadow label17;
    public LabelShadow label18;
    public LabelShadow label19;
    public LabelShadow label2;
    public LabelShadow label20;
    public LabelShadow label21;
    public LabelShadow label22;
    public LabelShadow label3;
    public LabelShadow label4;
    public LabelShadow label5;
    public LabelShadow label6;
    public LabelShadow label7;
    public LabelShadow label8;
    public LabelShadow label9;
    public Root root1;
    
    /**
     * Expects a non-null group: it is stored with setGroup before any shadow is added, and the
     * last statement calls addOperations on it, which would throw a NullPointerException for null.
     */
    public CommandeRoot(Group group) {
        setGroup(group);
        // gbpanel1 is the only panel added straight to the root; the other three go into dialogs.
        this.gbpanel1 = new GBPanelShadow();
        this.gbpanel1.set("name", "gbpanel1");
        add(this.gbpanel1);
        ((ComponentShadow)this.gbpanel1).set("rowHeights", new int[] { 14, 14, 14, 20, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14 });
        ((ComponentShadow)this.gbpanel1).set("GBConstraints", new GBConstraints("x=0;y=0;fill=both"));
        ((ComponentShadow)this.gbpanel1).set("columnWidths", new int[] { 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14 });
        ((ComponentShadow)this.gbpanel1).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.gbpanel1).set("rowWeights", new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 });
        ((ComponentShadow)this.gbpanel1).set("layoutSize", new Dimension(837, 787));
        ((ComponentShadow)this.gbpanel1).set("columnWeights", new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 });
        ((ComponentShadow)this.gbpanel1).set("layoutLocation", new Point(2, 89));
        // Title row y=0 spanning the full grid in a size-24 font, the same size later used for
        // label21 in the confirmation dialog.
        this.label1 = new LabelShadow();
        ((ComponentShadow)this.label1).set("name", "label1");
        this.gbpanel1.add(this.label1);
        ((ComponentShadow)this.label1).set("GBConstraints", new GBConstraints("x=0;y=0;width=13"));
        ((ComponentShadow)this.label1).set("text", "Coupon Bleu - Commande de Textiles");
        ((ComponentShadow)this.label1).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.label1).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.label1).set("font", this.convert("java.awt.Font", "name=Dialog;style=plain;size=24"));
        // Row y=2 pairs two captions with two fields: label2 covers columns 0-2 and Commande 3-4,
        // then columns 5-6 stay empty before label4 at 7-9 and Date at 10-11.
        this.label2 = new LabelShadow();
        ((ComponentShadow)this.label2).set("name", "label2");
        this.gbpanel1.add(this.label2);
        ((ComponentShadow)this.label2).set("GBConstraints", new GBConstraints("x=0;y=2;width=3"));
        ((ComponentShadow)this.label2).set("text", "Commande N°");
        ((ComponentShadow)this.label2).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label2).set("background", this.convert("java.awt.Color", "azure"));
        // Six text columns, the same as the two Article fields.
        this.Commande = new TextFieldShadow();
        ((ComponentShadow)this.Commande).set("name", "Commande");
        this.gbpanel1.add(this.Commande);
        ((ComponentShadow)this.Commande).set("GBConstraints", new GBConstraints("x=3;y=2;width=2;fill=horizontal"));
        ((ComponentShadow)this.Commande).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Commande).set("numColumns", new Integer(6));
        this.label4 = new LabelShadow();
        ((ComponentShadow)this.label4).set("name", "label4");
        this.gbpanel1.add(this.label4);
        ((ComponentShadow)this.label4).set("GBConstraints", new GBConstraints("x=7;y=2;width=3"));
        ((ComponentShadow)this.label4).set("text", "Date (AAAAMMJJ)");
        ((ComponentShadow)this.label4).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label4).set("background", this.convert("java.awt.Color", "azure"));
        // The date form AAAAMMJJ shown in label4 is 4+2+2 = 8 characters, matching numColumns 8;
        // since editable is false the user cannot type here, so any value must be written by code.
        this.Date = new TextFieldShadow();
        ((ComponentShadow)this.Date).set("name", "Date");
        this.gbpanel1.add(this.Date);
        ((ComponentShadow)this.Date).set("GBConstraints", new GBConstraints("x=10;y=2;width=2;fill=horizontal"));
        ((ComponentShadow)this.Date).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Date).set("numColumns", new Integer(8));
        ((ComponentShadow)this.Date).set("editable", Boolean.FALSE);
        this.label5 = new LabelShadow();
        ((ComponentShadow)this.label5).set("name", "label5");
        this.gbpanel1.add(this.label5);
        ((ComponentShadow)this.label5).set("GBConstraints", new GBConstraints("x=0;y=3;width=3"));
        ((ComponentShadow)this.label5).set("text", "Code client");
        ((ComponentShadow)this.label5).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label5).set("background", this.convert("java.awt.Color", "azure"));
        // Row y=3 mirrors row 2 with wider fields: Client covers columns 3-5 and Fournisseur
        // 10-12, both 13 text columns wide.
        this.Client = new TextFieldShadow();
        ((ComponentShadow)this.Client).set("name", "Client");
        this.gbpanel1.add(this.Client);
        ((ComponentShadow)this.Client).set("GBConstraints", new GBConstraints("x=3;y=3;width=3;fill=horizontal"));
        ((ComponentShadow)this.Client).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Client).set("numColumns", new Integer(13));
        this.label6 = new LabelShadow();
        ((ComponentShadow)this.label6).set("name", "label6");
        this.gbpanel1.add(this.label6);
        ((ComponentShadow)this.label6).set("GBConstraints", new GBConstraints("x=7;y=3;width=3"));
        ((ComponentShadow)this.label6).set("text", "Code fournisseur");
        ((ComponentShadow)this.label6).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label6).set("background", this.convert("java.awt.Color", "azure"));
        // Like Date, this field is read-only, so any value shown here comes from code.
        this.Fournisseur = new TextFieldShadow();
        ((ComponentShadow)this.Fournisseur).set("name", "Fournisseur");
        this.gbpanel1.add(this.Fournisseur);
        ((ComponentShadow)this.Fournisseur).set("GBConstraints", new GBConstraints("x=10;y=3;width=3;fill=horizontal"));
        ((ComponentShadow)this.Fournisseur).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Fournisseur).set("numColumns", new Integer(13));
        ((ComponentShadow)this.Fournisseur).set("editable", Boolean.FALSE);
        // Block headers such as this one use darkgreen, like the title, while field captions use
        // blue.
        this.label19 = new LabelShadow();
        ((ComponentShadow)this.label19).set("name", "label19");
        this.gbpanel1.add(this.label19);
        ((ComponentShadow)this.label19).set("GBConstraints", new GBConstraints("x=0;y=4;width=2"));
        ((ComponentShadow)this.label19).set("text", "Premier article :");
        ((ComponentShadow)this.label19).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.label19).set("background", this.convert("java.awt.Color", "azure"));
        this.label7 = new LabelShadow();
        ((ComponentShadow)this.label7).set("name", "label7");
        this.gbpanel1.add(this.label7);
        ((ComponentShadow)this.label7).set("GBConstraints", new GBConstraints("x=0;y=5;width=2"));
        ((ComponentShadow)this.label7).set("text", "Code tissus");
        ((ComponentShadow)this.label7).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label7).set("background", this.convert("java.awt.Color", "azure"));
        // Tissus1, Couleur1, Dimension1 and Quantite1 set no numColumns, so their width comes only
        // from the two-column span with horizontal fill.
        this.Tissus1 = new TextFieldShadow();
        ((ComponentShadow)this.Tissus1).set("name", "Tissus1");
        this.gbpanel1.add(this.Tissus1);
        ((ComponentShadow)this.Tissus1).set("GBConstraints", new GBConstraints("x=2;y=5;width=2;fill=horizontal"));
        ((ComponentShadow)this.Tissus1).set("foreground", this.convert("java.awt.Color", "blue"));
        this.label8 = new LabelShadow();
        ((ComponentShadow)this.label8).set("name", "label8");
        this.gbpanel1.add(this.label8);
        ((ComponentShadow)this.label8).set("GBConstraints", new GBConstraints("x=5;y=5;width=2"));
        ((ComponentShadow)this.label8).set("text", "Description");
        ((ComponentShadow)this.label8).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label8).set("background", this.convert("java.awt.Color", "azure"));
        // Widest input on the panel: columns 7-12 with 20 text columns.
        this.Description1 = new TextFieldShadow();
        ((ComponentShadow)this.Description1).set("name", "Description1");
        this.gbpanel1.add(this.Description1);
        ((ComponentShadow)this.Description1).set("GBConstraints", new GBConstraints("x=7;y=5;width=6;fill=horizontal"));
        ((ComponentShadow)this.Description1).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Description1).set("numColumns", new Integer(20));
        this.label9 = new LabelShadow();
        ((ComponentShadow)this.label9).set("name", "label9");
        this.gbpanel1.add(this.label9);
        ((ComponentShadow)this.label9).set("GBConstraints", new GBConstraints("x=0;y=6;width=2"));
        ((ComponentShadow)this.label9).set("text", "Code couleur");
        ((ComponentShadow)this.label9).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label9).set("background", this.convert("java.awt.Color", "azure"));
        this.Couleur1 = new TextFieldShadow();
        ((ComponentShadow)this.Couleur1).set("name", "Couleur1");
        this.gbpanel1.add(this.Couleur1);
        ((ComponentShadow)this.Couleur1).set("GBConstraints", new GBConstraints("x=2;y=6;width=2;fill=horizontal"));
        ((ComponentShadow)this.Couleur1).set("foreground", this.convert("java.awt.Color", "blue"));
        // This caption spans four columns (5-8), which is why Article1 starts at x=9 rather than
        // x=7 like Description1 and Quantite1.
        this.label12 = new LabelShadow();
        ((ComponentShadow)this.label12).set("name", "label12");
        this.gbpanel1.add(this.label12);
        ((ComponentShadow)this.label12).set("GBConstraints", new GBConstraints("x=5;y=6;width=4"));
        ((ComponentShadow)this.label12).set("text", "Référence commande article");
        ((ComponentShadow)this.label12).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label12).set("background", this.convert("java.awt.Color", "azure"));
        this.Article1 = new TextFieldShadow();
        ((ComponentShadow)this.Article1).set("name", "Article1");
        this.gbpanel1.add(this.Article1);
        ((ComponentShadow)this.Article1).set("GBConstraints", new GBConstraints("x=9;y=6;width=2;fill=horizontal"));
        ((ComponentShadow)this.Article1).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Article1).set("numColumns", new Integer(6));
        // Row y=7 closes the first block; the second block's header follows directly at y=8.
        this.label10 = new LabelShadow();
        ((ComponentShadow)this.label10).set("name", "label10");
        this.gbpanel1.add(this.label10);
        ((ComponentShadow)this.label10).set("GBConstraints", new GBConstraints("x=0;y=7;width=2"));
        ((ComponentShadow)this.label10).set("text", "Code dimension");
        ((ComponentShadow)this.label10).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label10).set("background", this.convert("java.awt.Color", "azure"));
        this.Dimension1 = new TextFieldShadow();
        ((ComponentShadow)this.Dimension1).set("name", "Dimension1");
        this.gbpanel1.add(this.Dimension1);
        ((ComponentShadow)this.Dimension1).set("GBConstraints", new GBConstraints("x=2;y=7;width=2;fill=horizontal"));
        ((ComponentShadow)this.Dimension1).set("foreground", this.convert("java.awt.Color", "blue"));
        this.label11 = new LabelShadow();
        ((ComponentShadow)this.label11).set("name", "label11");
        this.gbpanel1.add(this.label11);
        ((ComponentShadow)this.label11).set("GBConstraints", new GBConstraints("x=5;y=7;width=2"));
        ((ComponentShadow)this.label11).set("text", "Quantité");
        ((ComponentShadow)this.label11).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label11).set("background", this.convert("java.awt.Color", "azure"));
        this.Quantite1 = new TextFieldShadow();
        ((ComponentShadow)this.Quantite1).set("name", "Quantite1");
        this.gbpanel1.add(this.Quantite1);
        ((ComponentShadow)this.Quantite1).set("GBConstraints", new GBConstraints("x=7;y=7;width=2;fill=horizontal"));
        ((ComponentShadow)this.Quantite1).set("foreground", this.convert("java.awt.Color", "blue"));
        // Header of the second article block, which repeats the first block's layout shifted down
        // by four rows.
        this.label20 = new LabelShadow();
        ((ComponentShadow)this.label20).set("name", "label20");
        this.gbpanel1.add(this.label20);
        ((ComponentShadow)this.label20).set("GBConstraints", new GBConstraints("x=0;y=8;width=2"));
        ((ComponentShadow)this.label20).set("text", "Second article :");
        ((ComponentShadow)this.label20).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.label20).set("background", this.convert("java.awt.Color", "azure"));
        this.label13 = new LabelShadow();
        ((ComponentShadow)this.label13).set("name", "label13");
        this.gbpanel1.add(this.label13);
        ((ComponentShadow)this.label13).set("GBConstraints", new GBConstraints("x=0;y=9;width=2"));
        ((ComponentShadow)this.label13).set("text", "Code tissus");
        ((ComponentShadow)this.label13).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label13).set("background", this.convert("java.awt.Color", "azure"));
        // The only input field given initial text, "0"; its twin Tissus1 starts empty, so code
        // reading the two fields sees "0" here until the user changes it.
        this.Tissus2 = new TextFieldShadow();
        ((ComponentShadow)this.Tissus2).set("name", "Tissus2");
        this.gbpanel1.add(this.Tissus2);
        ((ComponentShadow)this.Tissus2).set("GBConstraints", new GBConstraints("x=2;y=9;width=2;fill=horizontal"));
        ((ComponentShadow)this.Tissus2).set("text", "0");
        ((ComponentShadow)this.Tissus2).set("foreground", this.convert("java.awt.Color", "blue"));
        this.label16 = new LabelShadow();
        ((ComponentShadow)this.label16).set("name", "label16");
        this.gbpanel1.add(this.label16);
        ((ComponentShadow)this.label16).set("GBConstraints", new GBConstraints("x=5;y=9;width=2"));
        ((ComponentShadow)this.label16).set("text", "Description");
        ((ComponentShadow)this.label16).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label16).set("background", this.convert("java.awt.Color", "azure"));
        this.Description2 = new TextFieldShadow();
        ((ComponentShadow)this.Description2).set("name", "Description2");
        this.gbpanel1.add(this.Description2);
        ((ComponentShadow)this.Description2).set("GBConstraints", new GBConstraints("x=7;y=9;width=6;fill=horizontal"));
        ((ComponentShadow)this.Description2).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Description2).set("numColumns", new Integer(20));
        this.label14 = new LabelShadow();
        ((ComponentShadow)this.label14).set("name", "label14");
        this.gbpanel1.add(this.label14);
        ((ComponentShadow)this.label14).set("GBConstraints", new GBConstraints("x=0;y=10;width=2"));
        ((ComponentShadow)this.label14).set("text", "Code couleur");
        ((ComponentShadow)this.label14).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label14).set("background", this.convert("java.awt.Color", "azure"));
        this.Couleur2 = new TextFieldShadow();
        ((ComponentShadow)this.Couleur2).set("name", "Couleur2");
        this.gbpanel1.add(this.Couleur2);
        ((ComponentShadow)this.Couleur2).set("GBConstraints", new GBConstraints("x=2;y=10;width=2;fill=horizontal"));
        ((ComponentShadow)this.Couleur2).set("foreground", this.convert("java.awt.Color", "blue"));
        this.label17 = new LabelShadow();
        ((ComponentShadow)this.label17).set("name", "label17");
        this.gbpanel1.add(this.label17);
        ((ComponentShadow)this.label17).set("GBConstraints", new GBConstraints("x=5;y=10;width=4"));
        ((ComponentShadow)this.label17).set("text", "Référence commande article");
        ((ComponentShadow)this.label17).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label17).set("background", this.convert("java.awt.Color", "azure"));
        this.Article2 = new TextFieldShadow();
        ((ComponentShadow)this.Article2).set("name", "Article2");
        this.gbpanel1.add(this.Article2);
        ((ComponentShadow)this.Article2).set("GBConstraints", new GBConstraints("x=9;y=10;width=2;fill=horizontal"));
        ((ComponentShadow)this.Article2).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.Article2).set("numColumns", new Integer(6));
        this.label15 = new LabelShadow();
        ((ComponentShadow)this.label15).set("name", "label15");
        this.gbpanel1.add(this.label15);
        ((ComponentShadow)this.label15).set("GBConstraints", new GBConstraints("x=0;y=11;width=2"));
        ((ComponentShadow)this.label15).set("text", "Code dimension");
        ((ComponentShadow)this.label15).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label15).set("background", this.convert("java.awt.Color", "azure"));
        this.Dimension2 = new TextFieldShadow();
        ((ComponentShadow)this.Dimension2).set("name", "Dimension2");
        this.gbpanel1.add(this.Dimension2);
        ((ComponentShadow)this.Dimension2).set("GBConstraints", new GBConstraints("x=2;y=11;width=2;fill=horizontal"));
        ((ComponentShadow)this.Dimension2).set("foreground", this.convert("java.awt.Color", "blue"));
        this.label18 = new LabelShadow();
        ((ComponentShadow)this.label18).set("name", "label18");
        this.gbpanel1.add(this.label18);
        ((ComponentShadow)this.label18).set("GBConstraints", new GBConstraints("x=5;y=11;width=2"));
        ((ComponentShadow)this.label18).set("text", "Quantité");
        ((ComponentShadow)this.label18).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.label18).set("background", this.convert("java.awt.Color", "azure"));
        this.Quantite2 = new TextFieldShadow();
        ((ComponentShadow)this.Quantite2).set("name", "Quantite2");
        this.gbpanel1.add(this.Quantite2);
        ((ComponentShadow)this.Quantite2).set("GBConstraints", new GBConstraints("x=7;y=11;width=2;fill=horizontal"));
        ((ComponentShadow)this.Quantite2).set("foreground", this.convert("java.awt.Color", "blue"));
        // Sits in the last row, y=13, spanning columns 3-9, with the empty row 12 separating it
        // from the second article block.
        this.Validation = new ButtonShadow();
        ((ComponentShadow)this.Validation).set("name", "Validation");
        this.gbpanel1.add(this.Validation);
        ((ComponentShadow)this.Validation).set("GBConstraints", new GBConstraints("x=3;y=13;width=7"));
        ((ComponentShadow)this.Validation).set("text", "Appuyez ici pour validez votre commande");
        ((ComponentShadow)this.Validation).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.Validation).set("background", this.convert("java.awt.Color", "azure"));
        // Added to the root next to gbpanel1 rather than inside it, and created with visible
        // false, so it is not shown when the screen first appears.
        this.MessageErreur = new DialogShadow();
        this.MessageErreur.set("name", "MessageErreur");
        this.add(this.MessageErreur);
        this.MessageErreur.set("title", "Saisie incorrecte");
        this.MessageErreur.set("visible", Boolean.FALSE);
        this.MessageErreur.set("layoutSize", new Dimension(415, 365));
        this.MessageErreur.set("layoutLocation", new Point(238, 364));
        // Grid of four columns and three rows.
        this.gbpanel2 = new GBPanelShadow();
        ((ComponentShadow)this.gbpanel2).set("name", "gbpanel2");
        this.MessageErreur.add(this.gbpanel2);
        ((ComponentShadow)this.gbpanel2).set("rowHeights", new int[] { 14, 14, 14 });
        ((ComponentShadow)this.gbpanel2).set("GBConstraints", new GBConstraints("x=0;y=0;fill=both"));
        ((ComponentShadow)this.gbpanel2).set("columnWidths", new int[] { 14, 14, 14, 14 });
        ((ComponentShadow)this.gbpanel2).set("foreground", this.convert("java.awt.Color", "red"));
        ((ComponentShadow)this.gbpanel2).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.gbpanel2).set("rowWeights", new double[] { 0.0, 0.0, 0.0 });
        ((ComponentShadow)this.gbpanel2).set("columnWeights", new double[] { 0.0, 0.0, 0.0, 0.0 });
        // height=2 makes the label cover rows 0 and 1; the placeholder text uses a \r\n break to
        // show two lines.
        this.LabelErreur = new MultiLineLabelShadow();
        ((ComponentShadow)this.LabelErreur).set("name", "LabelErreur");
        this.gbpanel2.add(this.LabelErreur);
        ((ComponentShadow)this.LabelErreur).set("GBConstraints", new GBConstraints("x=0;y=0;width=4;height=2"));
        ((ComponentShadow)this.LabelErreur).set("text", "Message d'erreur\r\ndétail");
        ((ComponentShadow)this.LabelErreur).set("foreground", this.convert("java.awt.Color", "red"));
        ((ComponentShadow)this.LabelErreur).set("background", this.convert("java.awt.Color", "azure"));
        // x=1 with width 2 puts the button over the middle two of the four columns, below the
        // label in row 2.
        this.OK = new ButtonShadow();
        ((ComponentShadow)this.OK).set("name", "OK");
        this.gbpanel2.add(this.OK);
        ((ComponentShadow)this.OK).set("GBConstraints", new GBConstraints("x=1;y=2;width=2"));
        ((ComponentShadow)this.OK).set("text", "OK");
        ((ComponentShadow)this.OK).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.OK).set("background", this.convert("java.awt.Color", "azure"));
        // Also attached to the root and created hidden.
        this.ConfirmCommande = new DialogShadow();
        this.ConfirmCommande.set("name", "ConfirmCommande");
        this.add(this.ConfirmCommande);
        this.ConfirmCommande.set("title", "Message XML de Confirmation de Commande de Textile");
        this.ConfirmCommande.set("visible", Boolean.FALSE);
        this.ConfirmCommande.set("layoutSize", new Dimension(1051, 526));
        this.ConfirmCommande.set("layoutLocation", new Point(15, 322));
        // Nine rows, of which only even rows 0, 2, 4, 6 and 8 hold components; the odd rows act as
        // spacing.
        this.gbpanel3 = new GBPanelShadow();
        ((ComponentShadow)this.gbpanel3).set("name", "gbpanel3");
        this.ConfirmCommande.add(this.gbpanel3);
        ((ComponentShadow)this.gbpanel3).set("rowHeights", new int[] { 14, 14, 14, 14, 14, 14, 14, 14, 14 });
        ((ComponentShadow)this.gbpanel3).set("GBConstraints", new GBConstraints("x=0;y=0;fill=both"));
        ((ComponentShadow)this.gbpanel3).set("columnWidths", new int[] { 14, 14, 14 });
        ((ComponentShadow)this.gbpanel3).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.gbpanel3).set("rowWeights", new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 });
        ((ComponentShadow)this.gbpanel3).set("columnWeights", new double[] { 0.0, 0.0, 0.0 });
        // Added before label21 even though it appears below it; the explicit x and y in
        // GBConstraints, not the order of add calls, decide the position.
        this.label3 = new LabelShadow();
        ((ComponentShadow)this.label3).set("name", "label3");
        this.gbpanel3.add(this.label3);
        ((ComponentShadow)this.label3).set("GBConstraints", new GBConstraints("x=0;y=4;width=3"));
        ((ComponentShadow)this.label3).set("text", "Message XML reçu pour la confirmation de commande de Textile :");
        ((ComponentShadow)this.label3).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.label3).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.label3).set("font", this.convert("java.awt.Font", "name=Dialog;style=plain;size=18"));
        // Initial text is only the XML declaration, with no trailing newline.
        this.XmlConfirm = new MultiLineLabelShadow();
        ((ComponentShadow)this.XmlConfirm).set("name", "XmlConfirm");
        this.gbpanel3.add(this.XmlConfirm);
        ((ComponentShadow)this.XmlConfirm).set("GBConstraints", new GBConstraints("x=0;y=6;width=3"));
        ((ComponentShadow)this.XmlConfirm).set("text", "<?xml version=\"1.0\"?>");
        ((ComponentShadow)this.XmlConfirm).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.XmlConfirm).set("background", this.convert("java.awt.Color", "azure"));
        // Top row of the confirmation dialog, using the same size-24 font as the main title.
        this.label21 = new LabelShadow();
        ((ComponentShadow)this.label21).set("name", "label21");
        this.gbpanel3.add(this.label21);
        ((ComponentShadow)this.label21).set("GBConstraints", new GBConstraints("x=0;y=0;width=3"));
        ((ComponentShadow)this.label21).set("text", "Confirmation de Commande Textile");
        ((ComponentShadow)this.label21).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.label21).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.label21).set("font", this.convert("java.awt.Font", "name=Dialog;style=plain;size=24"));
        // Placeholder of two identical lines separated by "\n", so the label starts out showing
        // two lines.
        this.TexteConfirm = new MultiLineLabelShadow();
        ((ComponentShadow)this.TexteConfirm).set("name", "TexteConfirm");
        this.gbpanel3.add(this.TexteConfirm);
        ((ComponentShadow)this.TexteConfirm).set("GBConstraints", new GBConstraints("x=0;y=2;width=3"));
        ((ComponentShadow)this.TexteConfirm).set("text", "Confirmation de commande d'article de référence :\nConfirmation de commande d'article de référence :");
        ((ComponentShadow)this.TexteConfirm).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.TexteConfirm).set("background", this.convert("java.awt.Color", "azure"));
        // No width is given, so the button takes a single cell, the middle column x=1 of three.
        this.button1 = new ButtonShadow();
        ((ComponentShadow)this.button1).set("name", "button1");
        this.gbpanel3.add(this.button1);
        ((ComponentShadow)this.button1).set("GBConstraints", new GBConstraints("x=1;y=8"));
        ((ComponentShadow)this.button1).set("text", "OK");
        ((ComponentShadow)this.button1).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.button1).set("background", this.convert("java.awt.Color", "azure"));
        // Attached to the root and created hidden, like the other two dialogs.
        this.CommandeTextile = new DialogShadow();
        this.CommandeTextile.set("name", "CommandeTextile");
        this.add(this.CommandeTextile);
        this.CommandeTextile.set("title", "Message XML de Commande de Textile");
        this.CommandeTextile.set("visible", Boolean.FALSE);
        this.CommandeTextile.set("layoutSize", new Dimension(744, 365));
        this.CommandeTextile.set("layoutLocation", new Point(61, 247));
        // Five rows and four columns, with components only in rows 0, 2 and 4.
        this.gbpanel4 = new GBPanelShadow();
        ((ComponentShadow)this.gbpanel4).set("name", "gbpanel4");
        this.CommandeTextile.add(this.gbpanel4);
        ((ComponentShadow)this.gbpanel4).set("rowHeights", new int[] { 14, 14, 14, 14, 14 });
        ((ComponentShadow)this.gbpanel4).set("GBConstraints", new GBConstraints("x=0;y=0;fill=both"));
        ((ComponentShadow)this.gbpanel4).set("columnWidths", new int[] { 14, 14, 14, 14 });
        ((ComponentShadow)this.gbpanel4).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.gbpanel4).set("rowWeights", new double[] { 0.0, 0.0, 0.0, 0.0, 0.0 });
        ((ComponentShadow)this.gbpanel4).set("columnWeights", new double[] { 0.0, 0.0, 0.0, 0.0 });
        this.label22 = new LabelShadow();
        ((ComponentShadow)this.label22).set("name", "label22");
        this.gbpanel4.add(this.label22);
        ((ComponentShadow)this.label22).set("GBConstraints", new GBConstraints("x=0;y=0;width=4"));
        ((ComponentShadow)this.label22).set("text", "Message XML transmis pour la commande de Textile :");
        ((ComponentShadow)this.label22).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.label22).set("background", this.convert("java.awt.Color", "azure"));
        ((ComponentShadow)this.label22).set("font", this.convert("java.awt.Font", "name=Dialog;style=plain;size=18"));
        // Initial text is the XML declaration followed by a newline, unlike XmlConfirm, which has
        // none.
        this.XmlCommande = new MultiLineLabelShadow();
        ((ComponentShadow)this.XmlCommande).set("name", "XmlCommande");
        this.gbpanel4.add(this.XmlCommande);
        ((ComponentShadow)this.XmlCommande).set("GBConstraints", new GBConstraints("x=0;y=2;width=4"));
        ((ComponentShadow)this.XmlCommande).set("text", "<?xml version=\"1.0\"?>\n");
        ((ComponentShadow)this.XmlCommande).set("foreground", this.convert("java.awt.Color", "blue"));
        ((ComponentShadow)this.XmlCommande).set("background", this.convert("java.awt.Color", "azure"));
        // Spans columns 1-2 of four, centred under the XML text in the last row.
        this.button2 = new ButtonShadow();
        ((ComponentShadow)this.button2).set("name", "button2");
        this.gbpanel4.add(this.button2);
        ((ComponentShadow)this.button2).set("GBConstraints", new GBConstraints("x=1;y=4;width=2"));
        ((ComponentShadow)this.button2).set("text", "OK");
        ((ComponentShadow)this.button2).set("foreground", this.convert("java.awt.Color", "darkgreen"));
        ((ComponentShadow)this.button2).set("background", this.convert("java.awt.Color", "azure"));
        // Runs only after every shadow above has been built and stored, so when the operations are
        // registered each public field of this root already refers to its finished shadow.
        group.addOperations(new CommandeOps());
    }
    
    /**
     * Turns a textual attribute value into an object through the Converter registered for the type
     * name typeName. The type names used here are "java.awt.Color" and "java.awt.Font". The values use
     * that converter's text form, such as a colour name or "name=Dialog;style=plain;size=24".
     */
    private Object convert(final String typeName, final String value) {
        // Looks the converter up again on each call instead of caching it, so the many colour and
        // font conversions in the constructor each do their own lookup.
        return Converter.getConverter(typeName).convertFromString(value);
    }
}
