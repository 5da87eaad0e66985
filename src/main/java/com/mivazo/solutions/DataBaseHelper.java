/*
 * Keeps one SQLite table of uppercase words, each paired with an integer flag haveit that starts
 * at 0. When the database is first created, the table is built and filled from a hard-coded list.
 * On a version upgrade, a fixed batch of words is appended to the rows already there. Every query
 * and update method takes an already open SQLiteDatabase from the caller, so opening and closing
 * it is the caller's job. Callers can list words of a given length, optionally only those whose
 * flag is 0, and can read a word's flag or set it to 0 or 1.
 */
package com.mivazo.solutions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold an
	 * older database file; a fresh install goes straight to onCreate and never runs onUpgrade.
	 */
	private static final int DATABASE_VERSION = 6;
    private static final String DATABASE_NAME = "picssolutions.db";
    /**
     * The table name is concatenated into the SQL text of every statement rather than bound as a
     * parameter.
     */
    private static final String WORD_TABLE = "word";
	
	
    /**
     * No cursor factory is passed, so default cursors are used; the file is only opened or created
     * when a database is first requested from this helper.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this once, inside its creation transaction, when no database file
     * exists yet. The table has no primary key or uniqueness constraint, so a repeated word
     * becomes a separate row.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + WORD_TABLE + " (haveit INTEGER, word TEXT);");
        // This must come after the CREATE TABLE statement, because the population inserts rows
        // into that table.
        initialDBPopulation(db);
    }
    
    /**
     * Both version arguments are ignored: whatever version the file had, this same batch is
     * inserted once per upgrade call, and existing rows keep their haveit flags. Nothing checks
     * for existing rows, so a word already present gains a second row. The same words also close
     * the initial list, so fresh and upgraded installs both end up with them.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	addWord(0, "SANDWICH",db);
    	addWord(0, "OIR",db);
    	addWord(0, "SEMBRAR",db);
    	addWord(0, "MIRAR",db);
    	addWord(0, "FIESTAS",db);
    	addWord(0, "HIGADO",db);
    	addWord(0, "REFINADO",db);
    	addWord(0, "AVENA",db);
    	addWord(0, "ESTABLE",db);
    	addWord(0, "CAFEINA",db);
    	addWord(0, "TIRO",db);
    	addWord(0, "ATAR",db);
    	addWord(0, "CEJA",db);
    	addWord(0, "SALUD",db);
    	addWord(0, "ZORRO",db);
    	addWord(0, "ESTRICTO",db);
    	addWord(0, "CHOQUE",db);
    	addWord(0, "RURAL",db);
    	addWord(0, "LOFT",db);
    	addWord(0, "FAMA",db);
    	addWord(0, "BRILLO",db);
    	addWord(0, "NOTAS",db);
    	addWord(0, "MOLESTAR",db);
    	addWord(0, "OPERAR",db);
    	addWord(0, "LISO",db);
    	addWord(0, "TACON",db);
    	addWord(0, "ANSIAR",db);
    	addWord(0, "GRASA",db);
    	addWord(0, "REVOLVER",db);
    	addWord(0, "SABOR",db);
    	addWord(0, "DESOLADO",db);
    	addWord(0, "FRENESI",db);
    	addWord(0, "MENTIR",db);
    	addWord(0, "QUICHE",db);
    	addWord(0, "APP",db);
    	addWord(0, "RAZONAR",db);
    	addWord(0, "JUERGA",db);
    	addWord(0, "CERCA",db);
    	addWord(0, "CERRADO",db);
    	addWord(0, "SENSOR",db);
    	addWord(0, "ABRIL",db);
    	addWord(0, "RARO",db);
    	addWord(0, "ENERGIA",db);
    	addWord(0, "VIGILADO",db);
    	addWord(0, "DISCURSO",db);
    	addWord(0, "BREBAJE",db);
    	addWord(0, "SENTIDO",db);
    	addWord(0, "SENTIDOS",db);
    	addWord(0, "TITULAR",db);
    	addWord(0, "DICHA",db);
    }    
    
    
    private void initialDBPopulation(SQLiteDatabase db) {
    	String[] array = {"EMO", "PAR", "RED", "SOL", "REY", "RIO", "COL", "ZOO","PUNK", "PLAN", "EEUU", "ROPA", "CASA", "ONDA", "LEER", "CAER", "AZUL", "DURO", "ALTO", "FRIO","CRUZ", "RICO", "ROJO", "SECO", "AGUA", "VELA", "COLA", "MASA", "GATO", "COPA", "COMA", "NOTA", "CURA", "PITO", "PINO", "LIMA", "MINA", "BESO", "PIEL", "ROSA", "BICI", "ISLA", "CAMA", "VINO", "PAPA", "FORO", "CABO", "LOMO", "FUGA", "MOZO", "PICO","LUNA", "OLER", "PARO", "BOTE", "PETO", "JOTA", "LAZO", "PATA", "PALO", "MIEL", "BATA", "BAJO", "OBRA", "URNA", "LATA", "TAZA", "PASO", "RAYA", "GUIA", "TAPA", "RISA", "HADA", "ESTE", "YATE","ASIA", "ALAS", "ZEUS", "IGLU", "CERO", "OVNI", "VALS", "RABO", "CAJA", "RITO", "RAIL", "TONO", "AMOR", "ROLLO", "PUNTO", "MATES", "CLIMA", "PAGAR", "NIEVE", "COCHE", "ARBOL", "ARENA", "LINEA", "RATON", "TINTA", "HIELO", "VIEJO", "SUCIO", "GESTO", "VERDE", "LARGO", "LENTO", "RUIDO","NUEVO", "ACIDO", "CRUDO", "NEGRO", "JUEGO", "DULCE", "BEBER", "SUAVE", "LIBRA", "JUGAR", "NI" + "\u00D1" + "OS", "TIRAR", "LLENO", "BAJAR", "VACIO", "LIBRO", "CARTA", "PLUMA", "BARRA","BANCO", "CORTE", "ORDEN", "PORTE", "RADIO", "VOCAL", "LLAMA", "CAMPO", "CACAO", "MARCA", "BROTE", "COMBA", "CANTO", "BUCEO", "JAPON", "MADRE", "PADRE", "BOLOS", "RUINA", "ZOMBI", "VUELO", "HEROE","MUECA", "SILLA", "NOCHE", "MENTA", "FRUTA", "CARNE", "PLACA", "PISTA", "METRO", "BUSTO", "GUSTO", "BOTIN", "FALTA", "SALSA", "BORDE", "CORTO", "ALETA", "DELTA", "PLATO", "PLOMO","VISTA", "FIBRA", "CURSO", "PIEZA", "JUNTA", "UNTAR", "BOLSA", "CARRO", "SENDA", "BATIR", "PULSO", "PORRA", "CABLE", "VAPOR", "DONAR", "CLARO", "LENTE", "RITMO", "LIDER", "PUNTA", "TALON","LETRA", "SABLE", "KEBAB", "ACTOR", "AMIGO", "CESAR", "GARRA", "MORSA", "ATOMO", "TARTA", "TECHO", "ATLAS", "BALSA", "COMER", "KAYAK", "DALIA", "PLAGA", "GATOS", "BAZAR", "GANSO","CESTA", "TANGO", "CORAL", "ANCLA", "JAMON", "OTO" + "\u00D1" + "O","IGUAL", "MONDA", "DEBIL", "CUEVA", "TEBEO", "CANAL", "SERIE", "PULIR", "SUBIR", "BARCA", "NIVEL", "PASTA", "CA" + "\u00D1" + "ON", "MUSICA", "CIERRE", "TIENDA", "ITALIA", "TIEMPO", "DORMIR", "ROSTRO", "PATADA", "PASEAR", "CORONA", "RODAJA", "PINTAR", "ALARMA",  "PELOTA", "AMPLIO", "SUERTE", "GRANDE", "HIPHOP", "MEZCLA", "MA"+ "\u00D1" +  "ANA", "MOJADO", "RAPIDO", "PESADO", "VERANO", "SALTAR", "FUERTE", "TRISTE", "BLANCO", "ACEITE", "CUADRO", "PLANTA", "MU"+ "\u00D1" + "ECA", "SIERRA", "SIRENA", "COMETA", "FRENTE", "CODIGO", "LENGUA", "CARMIN", "CUARTO", "ATASCO","ANIMAL", "POQUER", "HIPPIE", "PILOTO", "ESPADA", "LLORAR", "REGALO", "RONCAR", "VENENO", "FIESTA", "DIENTE", "SALADO", "AMARGO", "ESPUMA", "JUDIAS", "COMPAS", "PUESTO", "CENTRO", "CUERNO","COMODA", "PIENSO", "MARCHA", "CUELLO", "CUENTA", "LAGUNA", "PUENTE", "VIAJAR", "PIRATA", "DEBAJO", "CADENA", "VUELTA", "PARQUE", "CUERDA", "FUENTE", "CARTEL", "RIESGO", "ACCION", "CUENTO","SESION", "MODELO", "TIERRA", "CORAZA", "ANTENA", "PERDER", "TORCER", "COCINA", "LIGERO", "DOCTOR", "TALLER", "OLIMPO", "PALETA", "PRENSA", "LOGICA", "CAMBIO", "ESCAPE", "GANADO", "ATENAS","REPTIL", "CALCIO", "MADERA", "DIOSES", "LLUVIA", "CAFTAN", "ARRIBA", "OBISPO", "RABANO", "GANGES", "BATMAN", "AZTECA", "SAHARA", "CASTOR", "TANDEM", "LLAMAS", "SEGURO", "HIERBA","BALCON", "PUERTO", "CIUDAD", "KARATE", "LOBULO", "ALASKA", "PESCAR", "GAITAS", "PELUCA", "HALCON", "CHACAL", "BOSQUE", "CABINA", "PASCUA", "PRENDA", "MONEDA", "BIKINI", "JARDIN", "PLATOS","IGUANA", "DINERO", "ALBINO", "RABINO", "CONEJO", "JACUZI", "SALAMI", "ILEGAL", "GARAJE", "ABEDUL", "TEJIDO", "DOBLAR", "APILAR", "BOCETO", "PASTEL", "REBOTE", "COLGAR", "OSCURO", "MEDIDA","PAGINA", "PRUEBA", "ESCENA", "MASTER", "MADURO", "PATRON", "LAVABO", "FRANCIA", "CRISTAL", "SONRISA", "ESPIRAL", "VOCALES", "COCINAR", "DISFRAZ", "BALANZA", "PISCINA", "ATRAPAR", "REDONDO", "MENSAJE","DEPORTE", "EMPUJAR", "TARJETA", "PORTERO", "DERECHO", "GUARDIA", "VOLANTE", "COLUMNA", "CORTINA", "RUPTURA", "CEREBRO", "APOSTAR", "REPARAR", "VAMPIRO", "BURBUJA", "APESTAR", "VENTANA", "MEDITAR","RECORTE", "CARTERA", "NARANJA", "FUNCION", "PALMERA", "MODERNO", "VOLUMEN", "OFICINA", "ANTIGUO", "GLAMOUR", "ALGODON", "ABIERTO", "CIENCIA", "DIENTES", "CANGURO", "ENVIADO", "GRANADA","TENSION", "PIZARRA", "ENTRADA", "PARTIDA", "OFICIAL", "PANUELO", "ESPERAR", "TEMBLAR", "SEGUNDO", "MONITOR", "SISTEMA", "PRESION", "POLICIA", "DORMIDO", "CORDERO", "GALLETA", "REBAJAS", "JACKPOT",
    		"BIOTOPO", "UKULELE", "SALARIO", "VIENTRE", "NARCISO", "APLAUSO", "ARTERIA", "PALACIO", "KARAOKE",
    		 "DEMONIO", "CANTERA", "GALAXIA", "BAJAMAR", "GALERIA", "ABRUPTO", "ZEPELIN", "MOLESTO",
    		 "AMERICA", "NAVIDAD", 
    		  "HIERBAS", "BEISBOL", "AVIADOR", "BABUINO", "ENFERMO", "AVENIDA", "BOSTEZO", "TERNERO", "CABARET", "JAMAICA", "TECLADO", "TIMIDEZ", "BISONTE", "ACUARIO", "PLANTAS", "ARQUERO", "CARRERA",
    		  "TECLEAR", "CUCHARA", "ORGULLO", "TIRADOR", "PERIODO", "ARCHIVO", "FORMULA", "GUARDAR", "ASCENSO", "BARRERA", "ESCLUSA", "LISTADO", "DIRIGIR", "CAPSULA", "DETALLE", "PRECISO", "PAQUETE",
    		  "FORMATO", "CAMBIAR", "TOBOGAN", "MORTERO", "BATERIA", "REUNION", "MEZCLAR", "PILDORA", "CANJEAR", "ELECCION", "ESTRECHO", "ALEMANIA", "INVIERNO", "CHATARRA", "BARBILLA", "PROFUNDO",
    		  "CALIENTE", "AMARILLO", "SILENCIO", "MULTITUD", "ESTRELLA", "CORRECTO", "ESTACION", "FLAMENCO", "CUBIERTO", "DIVISION", "VAQUEROS", "CONDUCIR", "FANTASMA", "ESCARCHA", "SOUVENIR",
    		  "UNIFORME", "ASUSTADO", "REFLEJAR", "BOLSILLO", "POLITICA", "CIRCUITO", "PACIFICO", "CAZADORA", "SATELITE", "MECANICO", "INFIERNO", "TROPICAL", "PEGAJOSO", "MERENGUE", "TRABAJAR",
    		  "ESCUCHAR", "SERVICIO", "INGRESAR", "IMPORTAR", "PASTILLA", "RECARGAR", "CANTANTE", "RELIGION", "AGUACATE", "APENDICE", "ISLANDIA", "OCULISTA", "EMBARCAR", "ARBITRAR",
    		  "PERSIANA", "TORMENTA", "ESCRIBIR", "ANCESTRO", "GARDENIA", "JABALINA", "EQUIPAJE", "RADIADOR", "CHAQUETA", "HONOLULU", "VATICANO", "PARASITO", "GLASEADO", "ATIGRADO", "ALFABETO", 
    		  "BACTERIA", "CARNAVAL", "ARCOIRIS", "LABRADOR", "PASARELA", "MACHACAR", "FRONTERA", "ARTICULO", "NEGOCIAR", "CROCANTE", "AUMENTAR", "DERRAMAR", "PICADURA", "CULTIVAR", "PROPAGAR",
    		  "CINTURON", "EXTRACTO", "PERSONAL", "BALANCEO", "PERCANCE", "ENJUAGAR", "EXPLORAR", "OBJECION", "EMPOLLAR", "BIZCOCHO", "ASCENDER", "BUSQUEDA", "RELLENAR", "ESPECTRO", "HISTORIA", 
    		  "CONTENTO", "ESPIRITU", "CRUCERO", "DESTACAR", "CHINA", "ESCRITO", "INSIGNIA", "MONTURA", "OFICIO", "PRODUCTO", "LEYENDA", "LECCION", "MAMIFERO", "JOVEN", "GENETICA", "MATERIAL", "PRIVADO", "PAREJA",
    		  "PEDIGRI","GOLOSO", "VALIOSO", "COMBINAR", "DOMINAR", "FIGURA", "ALCOHOL", "RIQUEZA", "AVANZAR", "CHORRO", "RELLENO", "TEJER", "MEXICO", "CIMA", "PRIMARIA", "PIMIENTA", "VALORAR", "MIEMBRO",
    		  "PLANEAR", "FELINO", "PRESA", "GRANO", "DEVOCION", "PREMIO", "TALENTO", "SURTIR", "MANTA", "SOPLAR", "HOSPITAL", "INTERIOR", "RECURSO", "VITAMINA", "CARTON", "PELIGRO", "FILA", "AUMENTO",
    		  "SANO", "ELEGIR", "CUBRIR", "TERMINAR", "ESTRENO", "DISE" + "\u00D1" + "O", "SAFARI", "SOLUCION", "INVASOR", "OBJETIVO", "TURISMO", "PLASTICO", "ESPA" + "\u00D1" + "A", "CRECER", "OXIGENO",
    		  "ORIGEN", "TROZO", "ATENCION", "GOLPEAR", "MILITAR", "ROBOT", "FABRICA", "MONTAJE", "FACTORIA", "EXPERTO", "MINERIA", "SONIDO", "BULLICIO", "TRABAJO", "GUARDIAN", "IGLESIA", "FE", "TORRE",
    		  "MONTA" + "\u00D1" + "A", "JAPONES", "ALAMBRE", "PATINAR", "SUE" + "\u00D1" + "O", "JUSTICIA", "INGLES", "ESCOCES", "CANTAR", "MUDO", "ABURRIDO", "CONFUSO", "ESTATUA", "LISTO", "ENFADO",
    		  "DESLIZAR", "CABALLO", "CASETA", "CARGA", "TRASTO", "LAVAR", "LIMPIAR", "AVION", "TABLA", "HOLANDES", "RECICLAR", "BASURA", "DESECHO", "GRANJA", "MAQUINA", "RAPIDEZ", "PERFORAR",
    		  "FALLO", "SEGAR", "CORTAR", "TROCEAR", "FORMAL", "RE" + "\u00D1" + "IR", "RESTOS", "TOXICO", "GIGANTE", "PUDIN", "BARCAZA", "BARCO", "REMO", "CHOCAR", "OREJA", "MANZANAR", "BEBE", "SUELO",
    		  "CUCHILLO", "REMOVER", "RODILLO", "PARTE", "YESO", "REGENTE", "PRINCIPE", "PRINCESA", "LLEVAR", "CRIADO", "CAMARERO", "CAMARERA", "CACEROLA", "ESCALERA", "MARIDO", "MUJER", "HIJO", "CHICO",
    		  "CHICA", "FAMILIA", "TRENZAR", "GENIO", "PENSAR", "PODRIDO", "BUENO", "IDEA", "BARRER", "NOBLE", "CUERVO", "LESION", "DERIVA", "PROFESOR", "TEATRO", "MASCOTA", "FLECHA", "CONTAR", "MARMOL",
    		  "U" + "\u00D1" + "A", "EMPRESA", "UNION", "VINCULO", "ALTAVOZ", "BLOQUEO", "ORGANO", "SEMILLA", "PACIFICO", "VIBORA", "RECTO", "TENOR", "APOYO", "ZANGANO", "GIMNASIO", "TRAMPA", "ROZAR", "OCIOSO",
    		  "MEDIR", "MINISTRO", "SIESTA", "GRABADOR", "ESPACIO", "RAIZ", "ALIANZA", "CARICIA", "QUIEBRA", "EXITO", "NOVATO", "CRUCE", "CRUZAR", "PELAR", "COMPARAR", "SEGUIR", "BRILLAR", "DIBUJO", "ESCALAR",
    		  "ARBUSTO", "CANCION", "NADANDO", "SALTO", "ABRIR", "SONDEO", "MASCARA", "GEMELOS", "NADAR", "NADADOR", "BUCEAR", "BUZO", "VIDA", "ARDER", "PANICO", "TEMER", "MIEDO", "ANSIEDAD", "ESTRES", "NERVIOSO",
    		  "CORDEL", "SONREIR", "CARACOL", "HABLAR", "PROTESIS", "DENTISTA", "RASPAR", "RASQUETA", "PASADA", "TRISTEZA", "ESPONJA", "BOLETO", "CHISMEAR", "TUNEL", "SORDO", "MINAR", "GULA", "CELOS",
    		  "ESPIA", "DRAMA", "COMEDIA", "PAYASO", "CIRCO", "PERDEDOR", "PELADA", "ESFERA", "CAMINATA", "TE" + "\u00D1" + "IR", "MUSLO", "FREGAR", "VALIENTE", "BALA", "ZARCILLO", "JAULA", "ESTA" + "\u00D1" + "O", "SOLTERO", "COCTEL",
    		  "SUJETAR", "RESCATE", "FALSO", "CAMPEON", "IMPULSO", "IRRADIAR", "BILLETE", "MUESLI", "BOLLO", "TORTITA", "BALSAMO", "ESTIMULO", "POKEMON", "SUB", "POCION", "MAREA", "GANCHO", "VERTICAL", "CURADO",
    		  "SALVAJE", "IDIOMA", "LONDRES", "TOSTADO", "VALLE", "NEON", "LASER", "VIRUS", "CHAMPAN", "TENIS", "FREIR", "ATAREADO", "HORNEADO",

    		  "SANDWICH", "OIR", "SEMBRAR", "MIRAR", "FIESTAS", "HIGADO", "REFINADO", "AVENA", "ESTABLE",
    	        		 "CAFEINA", "TIRO", "ATAR", "CEJA", "SALUD", "ZORRO", "ESTRICTO", "CHOQUE", "RURAL","LOFT", "FAMA", "BRILLO", "NOTAS", "MOLESTAR", "OPERAR", "LISO", "TACON", "ANSIAR", "GRASA", "REVOLVER",
    	        		 "SABOR", "DESOLADO", "FRENESI", "MENTIR", "QUICHE", "APP", "RAZONAR", "JUERGA", "CERCA", "CERRADO","SENSOR", "ABRIL", "RARO", "ENERGIA", "VIGILADO", "DISCURSO", "BREBAJE", "SENTIDO", "SENTIDOS", "TITULAR",
    	        		 "DICHA"
    		};
    	
    	// Because this runs from onCreate, these inserts share the creation transaction instead of
    	// each committing on its own.
    	for (String entry : array) {
    		addWord(0, entry,db);
    	}
    	
    }

    /**
     * The flag is stored as given, with no range check. Every call in this class passes 0, so new
     * words always start with the flag cleared.
     */
    private void addWord(int haveIt, String word, SQLiteDatabase db) {

    	ContentValues values = new ContentValues();
        values.put("haveit", haveIt);     
        values.put("word", word);    
        db.insert(WORD_TABLE, null, values);
    }
    
    

    /**
     * Reads every candidate row and filters by length in Java, not in SQL. With justThoseIDontHave
     * true, only rows whose haveit is 0 are read; otherwise all rows are read. Length is
     * String.length(), so NIÑOS counts as 5. For example, length 3 with the flag true returns SOL
     * and RIO while their flag is 0, and drops them once setHaveIt marks them 1. There is no ORDER
     * BY, so the order is whatever SQLite returns, and duplicate rows appear twice. No match gives
     * an empty array, not null.
     */
    public String[] getWordsByLength (int length, boolean justThoseIDontHave, SQLiteDatabase db) {

    	ArrayList<String> words = new ArrayList<String>();
    	Cursor res;
    	
    	if (justThoseIDontHave) {
    		// The 0 is bound as text, but SQLite applies the INTEGER column's numeric affinity to
    		// it, so it compares as the number 0.
    		res = db.rawQuery("SELECT word FROM " + WORD_TABLE + " WHERE haveit = ?", new String[] { String.valueOf(0) });
    	} else {
    		res = db.rawQuery("SELECT word FROM " + WORD_TABLE, null);
    	}
    	
    	// moveToFirst returns false on an empty result, which skips the loop; otherwise the
    	// do-while visits every row, starting with the first.
    	if (res.moveToFirst()) {
            do {
                // The column index is looked up by name on each row; word is the only column
                // selected.
                if (res.getString(res.getColumnIndex("word")).length()==length) {
                	words.add(res.getString(res.getColumnIndex("word")));
                }
            } while(res.moveToNext());
        }
        // The returned array holds its own String references, so it stays valid after the cursor
        // is closed.
        res.close();
        return words.toArray(new String[0]);
    
    }
    
    
    /**
     * Matches the word exactly under SQLite's default case-sensitive comparison, so callers must
     * pass the uppercase form stored in the table. Returns true only when the first matching row
     * has haveit 1. A missing word, or any other flag value, gives false. When a word has
     * duplicate rows, only the first row returned is consulted.
     */
    public boolean getIfHaveIt (String word, SQLiteDatabase db) {
    	Cursor res = db.rawQuery("SELECT haveit FROM " + WORD_TABLE + " WHERE word = ?", new String[] { word });
    	try {
        	if (res.moveToFirst()) {
                if (res.getInt(res.getColumnIndex("haveit"))==1){
                    return true;
                } else {
                    return false;
            }
        	} else {
        		return false;
        	}
    	} finally {
    		res.close();
    	}
    }
    
    
    /**
     * Maps true to 1 and false to 0, then writes that value to every row whose word matches
     * exactly, so duplicate rows stay in step. A word not in the table updates zero rows, and
     * nothing signals it. For example, setHaveIt("SOL", true, db) makes getIfHaveIt("SOL", db)
     * return true and removes SOL from getWordsByLength(3, true, db).
     */
    public void setHaveIt (String word, boolean haveit, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        int haveItInt = 0;
        if (haveit) haveItInt=1;
        values.put("haveit", haveItInt);

        db.update(WORD_TABLE, values, "word = ?", new String[]{word});
   }
	
}
