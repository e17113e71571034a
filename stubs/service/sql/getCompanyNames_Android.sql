-- Companies of this database server, for the company list (Comapny_Menu). Every key non-null ('' where none).
SELECT IsMailInPDF, AllowBooking, IsEscrowReceiptAllowed, DataBaseName, WebSite, TelNo3, TelNo2, TelNo1, TAN, PinCode,
  PAN, FaxNo, EMail, CSTNo, Country, BSTNo, State, City, Add3, Add2, Add1, CompName AS compName, CompId AS compId
FROM Company ORDER BY CompId;
