-- Test data for store 1: two rooms, tables, a reservation for today, decorations, a terminal, two printers.
SET NAMES utf8mb4;
INSERT INTO Sa01 (NrTienda,NrSalon,Nombre,Ancho,Alto,Suelo) VALUES (1,1,'Salón',1000,600,'suelo.jpg'),(1,2,'Terraza',1000,600,'playa.jpg');
INSERT INTO Me01 (NrTienda,NrMesa,NrSalon,Cubiertos,MesLef,MesTop,Hora,Estado,UltimaLinea,Importe) VALUES
 (1,1,1,1,0,0,'12:00:59','',0,0),
 (1,2,1,2,300,40,'12:00:59','',0,0),
 (1,3,1,10,600,0,'13:45:00','O',2,23.5),
 (1,4,1,3,800,200,'14:10:00','O',3,0),
 (1,5,1,12,100,400,'12:00:59','I',0,0),
 (1,6,1,1,700,520,'12:00:59','',0,0),
 (1,20,2,10,100,100,'12:00:59','',0,0),
 (1,21,2,10,400,100,'12:00:59','',0,0),
 (1,22,2,10,700,100,'12:00:59','',0,0);
INSERT INTO Rs01 (NrTienda,NrMesa,NrLinea,Salon,Fecha,Apertura,Cliente_Manual) VALUES (1,2,1,1,DATE_FORMAT(CURDATE(),'%Y/%m/%d'),'21:30:00','Garcia');
INSERT INTO Ad01 (NrTienda,AdoSal,Ado_X1,Ado_X2,Ado_Y2) VALUES (1,1,1,300,450),(1,1,2,0,850);
INSERT INTO Em01 (NrTienda,NrTerminal,EmpNlIf) VALUES (1,2,'');
INSERT INTO Im01 (NrTienda,NrImpresora,Nombre,Direccion) VALUES (1,1,'Cocina','127.0.0.1'),(1,2,'Barra','127.0.0.1');
