-- Tables of the shop database read and written by the app (MariaDB). Table names may carry a prefix (main._gsnt).
CREATE TABLE IF NOT EXISTS Me01 (
  NrTienda INT NOT NULL DEFAULT 0, NrMesa INT NOT NULL DEFAULT 0, NrSalon INT NOT NULL DEFAULT 0,
  Cubiertos INT NOT NULL DEFAULT 1, Impresa INT NOT NULL DEFAULT 0, MesTop INT NOT NULL DEFAULT 0,
  MesLef INT NOT NULL DEFAULT 0, comoTicket INT NOT NULL DEFAULT 0, Hora VARCHAR(8) NOT NULL DEFAULT '12:00:59',
  Importe DOUBLE NOT NULL DEFAULT 0, Camarero INT NOT NULL DEFAULT 0, Estado VARCHAR(1) NOT NULL DEFAULT '',
  Comensales INT NOT NULL DEFAULT 0, UltimaLinea INT NOT NULL DEFAULT 0, NivPrecio INT NOT NULL DEFAULT 0,
  nrCliente INT NOT NULL DEFAULT 0, Cliente INT NOT NULL DEFAULT 0, nrFactura INT NOT NULL DEFAULT 0,
  UltimoPedido VARCHAR(20) NOT NULL DEFAULT '', Serie VARCHAR(5) NOT NULL DEFAULT '', FechaDia VARCHAR(10) NOT NULL DEFAULT '',
  Enlace INT NOT NULL DEFAULT 0, Etiqueta VARCHAR(40) NOT NULL DEFAULT '', fijaEtiqueta INT NOT NULL DEFAULT 0,
  NoComensales INT NOT NULL DEFAULT 0, RegistroLinea INT NOT NULL DEFAULT 0, Articulo2 INT NOT NULL DEFAULT 0,
  Incremento DOUBLE NOT NULL DEFAULT 0, idReservaCM VARCHAR(40) NOT NULL DEFAULT '', PendConfirmar VARCHAR(1) NOT NULL DEFAULT '',
  desMesa VARCHAR(40) NOT NULL DEFAULT '',
  PRIMARY KEY (NrTienda, NrMesa)
) DEFAULT CHARSET=utf8mb4;

-- Reservations: Fecha 'yyyy/MM/dd', Apertura 'HH:mm:ss'.
CREATE TABLE IF NOT EXISTS Rs01 (
  NrTienda INT NOT NULL DEFAULT 0, NrMesa INT NOT NULL DEFAULT 0, NrLinea INT NOT NULL DEFAULT 0, Salon INT NOT NULL DEFAULT 0,
  Fecha VARCHAR(10) NOT NULL DEFAULT '', Apertura VARCHAR(8) NOT NULL DEFAULT '', Cliente_Manual VARCHAR(40) NOT NULL DEFAULT '',
  KEY (NrTienda, Salon, Fecha)
) DEFAULT CHARSET=utf8mb4;

-- Decorations: Ado_X1 image number (a<n>.png), Ado_X2 top, Ado_Y2 left (room units).
CREATE TABLE IF NOT EXISTS Ad01 (
  NrTienda INT NOT NULL DEFAULT 0, AdoSal INT NOT NULL DEFAULT 0, Ado_X1 INT NOT NULL DEFAULT 0,
  Ado_X2 INT NOT NULL DEFAULT 0, Ado_Y2 INT NOT NULL DEFAULT 0,
  KEY (NrTienda, AdoSal)
) DEFAULT CHARSET=utf8mb4;

-- Terminals: EmpNlIf = id of the device registered for the terminal.
CREATE TABLE IF NOT EXISTS Em01 (
  NrTienda INT NOT NULL DEFAULT 0, NrTerminal INT NOT NULL DEFAULT 0, EmpNlIf VARCHAR(64) NOT NULL DEFAULT '',
  PRIMARY KEY (NrTienda, NrTerminal)
) DEFAULT CHARSET=utf8mb4;

-- Online orders: clavePyC matches Me01.desMesa.
CREATE TABLE IF NOT EXISTS Ac01 (
  NrTienda INT NOT NULL DEFAULT 0, nrAlbaran INT NOT NULL DEFAULT 0, clavePyC VARCHAR(40) NOT NULL DEFAULT '',
  KEY (NrTienda, clavePyC)
) DEFAULT CHARSET=utf8mb4;

-- COVID register: Documento and Telefono Base64-encoded.
CREATE TABLE IF NOT EXISTS Cv01 (
  nrTienda INT NOT NULL DEFAULT 0, Documento VARCHAR(80) NOT NULL DEFAULT '', Telefono VARCHAR(80) NOT NULL DEFAULT '',
  Fecha VARCHAR(10) NOT NULL DEFAULT '', Hora VARCHAR(8) NOT NULL DEFAULT '',
  KEY (nrTienda, Fecha)
) DEFAULT CHARSET=utf8mb4;

-- Rooms: Ancho/Alto in room units, Suelo floor image file name.
CREATE TABLE IF NOT EXISTS Sa01 (
  NrTienda INT NOT NULL DEFAULT 0, NrSalon INT NOT NULL DEFAULT 0, Nombre VARCHAR(40) NOT NULL DEFAULT '',
  Ancho INT NOT NULL DEFAULT 0, Alto INT NOT NULL DEFAULT 0, Suelo VARCHAR(40) NOT NULL DEFAULT '',
  PRIMARY KEY (NrTienda, NrSalon)
) DEFAULT CHARSET=utf8mb4;

-- Printers: NrImpresora 1..8 = kitchen slots, Direccion = printer ip.
CREATE TABLE IF NOT EXISTS Im01 (
  NrTienda INT NOT NULL DEFAULT 0, NrImpresora INT NOT NULL DEFAULT 0, Nombre VARCHAR(40) NOT NULL DEFAULT '',
  Direccion VARCHAR(60) NOT NULL DEFAULT '',
  PRIMARY KEY (NrTienda, NrImpresora)
) DEFAULT CHARSET=utf8mb4;
